/*
 * Activation of objects as transparent proxies and the forwarding of calls made on them. A
 * transparent proxy is an instance built through its class's (RealProxy, boolean) constructor;
 * each member of a converted class tests __isTransparentProxy__ and then sends the call here,
 * which hands it to the proxy's RealProxy. Nothing in this runtime configures proxy activation,
 * so IsProxyActivationEnabled is false for every type and the callers build their objects
 * locally. CreateTransparentProxy builds the real object in this process, behind a RealProxy
 * that performs each call on it by reflection.
 */
package system.Runtime.J2EE;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import system.ArgumentException;
import system.ArgumentNullException;
import system.MarshalByRefObject;
import system.Reflection.ConstructorInfo;
import system.Reflection.MethodInfo;
import system.Reflection.TargetInvocationException;
import system.Runtime.Remoting.Proxies.ITransparentProxy;
import system.Runtime.Remoting.Proxies.RealProxy;
import system.Type;

public final class RemotingHelper
{
    private RemotingHelper()
    {
    }

    /**
     * Whether new instances of type are to be activated as transparent proxies. No setting of
     * this runtime asks for that, so every type is activated locally; ConstructorInfo.Invoke asks
     * on every reflective construction, so the answer must be cheap.
     */
    public static boolean IsProxyActivationEnabled(Type type)
    {
        return false;
    }

    /**
     * Builds the object ctor describes from args, then returns a transparent proxy of the same
     * class that forwards every call to it. ctor.Invoke(Object[]) is not used, since that asks
     * this class again; the object is filled through the instance form of Invoke instead.
     */
    public static Object CreateTransparentProxy(ConstructorInfo ctor, Object[] args)
    {
        if (ctor == null)
            throw new ArgumentNullException("ctor");
        Type type = ctor.get_DeclaringType();
        Class clazz = type.getWrappedClass();
        try
        {
            Constructor blank = clazz.getDeclaredConstructor(new Class[] { ITypeable.class });
            blank.setAccessible(true);
            Object real = blank.newInstance(new Object[] { null });
            ctor.Invoke(real, args);

            Constructor proxyCtor = clazz.getDeclaredConstructor(new Class[] { RealProxy.class, boolean.class });
            proxyCtor.setAccessible(true);
            return proxyCtor.newInstance(new Object[] { new LocalProxy(type, real), Boolean.TRUE });
        }
        catch (InvocationTargetException e)
        {
            throw rethrow(e.getTargetException());
        }
        catch (ReflectiveOperationException e)
        {
            throw new ArgumentException("The type " + type.get_FullName() + " cannot be activated as a transparent proxy.", e);
        }
    }

    /**
     * Performs method with args for the transparent proxy target through its RealProxy and returns
     * the result as the RealProxy boxes it. An exception of the call reaches the caller as it is.
     */
    public static Object InvokeMethod(Object target, MethodInfo method, Object[] args)
    {
        RealProxy proxy;
        if (target instanceof MarshalByRefObject)
            proxy = ((MarshalByRefObject)target).__GetRealProxy__();
        else if (target instanceof ITransparentProxy)
            proxy = ((ITransparentProxy)target).get__rp();
        else
            throw new ArgumentException("The target is not a transparent proxy.");
        if (proxy == null)
            throw new ArgumentException("The transparent proxy has no RealProxy.");
        return proxy.Invoke(method, args);
    }

    /**
     * Performs each call on an object of this process.
     */
    private static final class LocalProxy extends RealProxy
    {
        private final Object _target;

        LocalProxy(Type type, Object target)
        {
            super(type);
            _target = target;
        }

        public Object Invoke(MethodInfo method, Object[] args)
        {
            try
            {
                return method.Invoke(_target, args);
            }
            catch (TargetInvocationException e)
            {
                Throwable inner = ExceptionStaticWrapper.get_InnerException(e);
                throw rethrow(inner != null ? inner : e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
