// Stand-in for ARouter's IProvider: the marker of a service that ARouter can hand out.
package com.alibaba.android.arouter.facade.template;

public interface IProvider {
}
