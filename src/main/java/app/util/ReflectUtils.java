/*
 * Static reflection helper that assigns a field by name. It searches the target's class and then
 * each superclass, and it opens private fields for access.
 */
package app.util;

import java.lang.reflect.Field;

/**
 * 反射工具
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * 给对象的字段赋值; 字段可以声明在对象的类或它的任一父类中, 也可以是私有的
     */
    public static void setField(Object target, String fieldName, Object value) throws NoSuchFieldException, IllegalAccessException {
        Class<?> type = target.getClass();
        // The nearest declaring class wins. If no class up to Object has the field,
        // NoSuchFieldException is thrown.
        while (type != null) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }
}
