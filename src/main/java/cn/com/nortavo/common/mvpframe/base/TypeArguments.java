/*
 * Builds presenters and models by reflection, using the generic superclass of a frame screen's
 * subclass.
 */
package cn.com.nortavo.common.mvpframe.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter and model a frame screen names in its type arguments, e.g.
 * {@code LoginActivity extends BaseFrameActivity<LoginPresenter, LoginModel>}.
 */
final class TypeArguments {

    private TypeArguments() {
    }

    /** A new instance of type argument {@code index} of {@code frame}, as given by o's class. */
    static Object newInstance(Object o, Class<?> frame, int index) {
        Class<?> cls = o.getClass();
        // This walks up to the class that extends frame directly, because only that class's
        // generic superclass carries the arguments. o must descend from frame, and that class must
        // give concrete classes as its arguments.
        while (cls.getSuperclass() != frame) {
            cls = cls.getSuperclass();
        }
        Type arg = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[index];
        if (arg instanceof ParameterizedType) {
            // An argument such as Foo<Bar> is reduced to Foo before it is constructed.
            arg = ((ParameterizedType) arg).getRawType();
        }
        try {
            return ((Class<?>) arg).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + arg + " for " + o.getClass().getName(), e);
        }
    }
}
