// Stand-in for ButterKnife's runtime (an AAR): runs the <Class>_ViewBinding kept in the sources.
package butterknife;

import android.app.Activity;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        try {
            Class<?> binding = Class.forName(target.getClass().getName() + "_ViewBinding");
            return (Unbinder) binding.getConstructor(target.getClass()).newInstance(target);
        } catch (ClassNotFoundException e) {
            // No superclass binding is tried here, unlike ButterKnife, which falls back to a
            // superclass's _ViewBinding.
            return Unbinder.EMPTY;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
