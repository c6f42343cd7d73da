/*
 * Wrapper for a parsed answer; its payload of type T is in data.
 */
package com.quavafen.stepaward.business.net.bean;

public class ResponseBean<T> {
    public T data;
}
