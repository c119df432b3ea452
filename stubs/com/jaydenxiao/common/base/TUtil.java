// Part of the stand-in for the jaydenxiao "common" library (not served by any registry):
// makes the presenter and model named by a screen's type arguments.
package com.jaydenxiao.common.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class TUtil {

    /** A new instance of type argument i of o's direct superclass, or null (raw superclass). */
    @SuppressWarnings("unchecked")
    static <T> T getT(Object o, int i) {
        Type type = o.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        if (i >= args.length || !(args[i] instanceof Class)) {
            return null;
        }
        try {
            return ((Class<T>) args[i]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create " + args[i], e);
        }
    }
}
