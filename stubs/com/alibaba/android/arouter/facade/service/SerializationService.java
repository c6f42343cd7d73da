// Stand-in for ARouter's SerializationService: the service that injectors ask for; none is registered here.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
