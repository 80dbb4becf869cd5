/*
 * Sends every call made on a dynamic proxy to the object in a_2.a, passing a copy of the arguments
 * or an empty array when there are none; exceptions thrown by the target arrive wrapped in
 * InvocationTargetException.
 */
package ad.pricing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ProxyHandler implements InvocationHandler {
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        com.mitavio.sdk.a_2 target = com.mitavio.sdk.a_2.a;
        Object result;
        if (args != null) {
            result = method.invoke(target, Arrays.copyOf(args, args.length));
        } else {
            result = method.invoke(target, new Object[0]);
        }

        return result;
    }
}
