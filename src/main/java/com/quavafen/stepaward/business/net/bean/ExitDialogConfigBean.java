package com.quavafen.stepaward.business.net.bean;

/**
 * An empty class, with no fields or methods, used only as a type.
 */
public class ExitDialogConfigBean {
}
