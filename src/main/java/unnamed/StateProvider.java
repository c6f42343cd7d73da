/*
 * ARouter provider that takes an on or off state through setEnabled.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface StateProvider extends IProvider {

    void setEnabled(boolean enabled);

}
