// Part of the stand-in for the jaydenxiao "common" library (not served by any registry): binds a
// screen's views through its committed X_ViewBinding class (ButterKnife 10's generated form: a
// constructor (X target, View source) returning an Unbinder), looked up for the class or, failing
// that, its nearest superclass that has one. The butterknife-runtime aar on the classpath carries
// the Unbinder and Utils the bindings use, but not ButterKnife.bind itself.
package com.jaydenxiao.common.base;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import butterknife.Unbinder;

class Binder {

    static Unbinder bind(Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            Constructor<?> constructor;
            try {
                Class<?> binding = cls.getClassLoader().loadClass(name + "_ViewBinding");
                constructor = binding.getConstructor(cls, View.class);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                continue;
            }
            try {
                return (Unbinder) constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Unable to create binding instance.", cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to invoke " + constructor, e);
            }
        }
        return Unbinder.EMPTY;
    }
}
