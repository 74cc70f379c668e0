/*
 * Base of the delegate types (System.Delegate): a method bound to its target object (null for a
 * static method). A delegate type's Invoke passes its arguments as an array to TypeSafeInvoke,
 * which calls the method through reflection; BeginInvoke runs the same call on another thread
 * and AsyncEndInvoke waits for it and hands back its result or rethrows its exception. Two
 * delegates are equal when they bind the same method to the same target.
 */
package system;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;

import java.io.Serializable;

import system.Reflection.MethodInfo;
import system.Reflection.TargetInvocationException;
import system.Threading.WaitHandle;

public abstract class Delegate extends Object implements ICloneable, Serializable
{
    private java.lang.Object _target;
    private MethodInfo _method;

    protected Delegate()
    {
    }

    public Delegate(ITypeable typeable)
    {
        super(typeable);
    }

    public Delegate(java.lang.Object target, MethodInfo method)
    {
        if (method == null)
            throw new ArgumentNullException("method");
        _target = target;
        _method = method;
    }

    /**
     * Binds the instance method of the given name of target's type.
     */
    public Delegate(java.lang.Object target, String methodName)
    {
        if (target == null)
            throw new ArgumentNullException("target");
        if (methodName == null)
            throw new ArgumentNullException("method");
        _target = target;
        _method = ObjectStaticWrapper.GetType(target).GetMethod(methodName);
        if (_method == null)
            throw new ArgumentException("Error binding to target method.");
    }

    /**
     * Binds the static method of the given name of type.
     */
    public Delegate(Type type, String methodName)
    {
        if (type == null)
            throw new ArgumentNullException("target");
        if (methodName == null)
            throw new ArgumentNullException("method");
        _method = type.GetMethod(methodName);
        if (_method == null)
            throw new ArgumentException("Error binding to target method.");
    }

    public java.lang.Object get_Target()
    {
        return _target;
    }

    public MethodInfo get_Method()
    {
        return _method;
    }

    /**
     * Calls the bound method with args. With unwrapException, an exception thrown by the method
     * itself comes out as it is instead of inside a TargetInvocationException.
     */
    protected java.lang.Object DynamicInvokeImpl(java.lang.Object[] args, boolean unwrapException)
    {
        try
        {
            return _method.Invoke(_target, args);
        }
        catch (TargetInvocationException e)
        {
            if (unwrapException && e.getCause() != null)
                throw sneakyThrow(e.getCause());
            throw e;
        }
    }

    public java.lang.Object DynamicInvoke(java.lang.Object[] args)
    {
        return DynamicInvokeImpl(args, false);
    }

    /**
     * The call a delegate type's Invoke makes; the method's own exceptions pass through.
     */
    protected java.lang.Object TypeSafeInvoke(java.lang.Object[] args)
    {
        return DynamicInvokeImpl(args, true);
    }

    /**
     * Starts the call on a new thread; callback, if any, is called with the result handle once
     * the call has ended.
     */
    public IAsyncResult BeginInvoke(java.lang.Object[] args, AsyncCallback callback, java.lang.Object state)
    {
        final AsyncCall call = new AsyncCall(this, args, callback, state);
        java.lang.Thread t = new java.lang.Thread(call);
        t.setDaemon(true);
        t.start();
        return call;
    }

    /**
     * Waits for the call started by BeginInvoke and returns its result, or rethrows what it threw.
     */
    public java.lang.Object AsyncEndInvoke(java.lang.Object outArgs, IAsyncResult result)
    {
        if (!(result instanceof AsyncCall))
            throw new ArgumentException("The IAsyncResult object provided does not match this delegate.");
        AsyncCall call = (AsyncCall) result;
        if (call.owner != this)
            throw new InvalidOperationException("The IAsyncResult object provided does not match this delegate.");
        call.get_AsyncWaitHandle().WaitOne();
        if (call.error != null)
            throw sneakyThrow(call.error);
        return call.result;
    }

    public java.lang.Object Clone()
    {
        try
        {
            return clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new NotSupportedException(e.getMessage());
        }
    }

    /**
     * The delegate that calls a then b; null when both are null.
     */
    public static Delegate Combine(Delegate a, Delegate b)
    {
        if (a == null)
            return b;
        if (b == null)
            return a;
        return a.CombineImpl(b);
    }

    /**
     * source without the last occurrence of value's invocation list.
     */
    public static Delegate Remove(Delegate source, Delegate value)
    {
        if (source == null)
            return null;
        return source.RemoveImpl(value);
    }

    protected Delegate CombineImpl(Delegate d)
    {
        throw new MulticastNotSupportedException("This delegate cannot be combined with another.");
    }

    protected Delegate RemoveImpl(Delegate d)
    {
        return equals(d) ? null : this;
    }

    public Delegate[] GetInvocationList()
    {
        return new Delegate[] { this };
    }

    public boolean equals(java.lang.Object obj)
    {
        if (!(obj instanceof Delegate) || obj.getClass() != getClass())
            return false;
        Delegate d = (Delegate) obj;
        return _target == d._target && (_method == null ? d._method == null : _method.equals(d._method));
    }

    public int hashCode()
    {
        return _method == null ? 0 : _method.hashCode();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        throw (T) t;
    }

    /**
     * One asynchronous call: runs the delegate, then signals completion and calls the callback.
     */
    private static final class AsyncCall implements IAsyncResult, Runnable
    {
        final Delegate owner;
        private final java.lang.Object[] args;
        private final AsyncCallback callback;
        private final java.lang.Object state;
        private final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        private final WaitHandle handle = new CallHandle(done);
        volatile java.lang.Object result;
        volatile Throwable error;

        AsyncCall(Delegate owner, java.lang.Object[] args, AsyncCallback callback, java.lang.Object state)
        {
            this.owner = owner;
            this.args = args;
            this.callback = callback;
            this.state = state;
        }

        public void run()
        {
            try
            {
                result = owner.TypeSafeInvoke(args);
            }
            catch (Throwable t)
            {
                error = t;
            }
            done.countDown();
            if (callback != null)
                callback.Invoke(this);
        }

        public java.lang.Object get_AsyncState() { return state; }
        public WaitHandle get_AsyncWaitHandle() { return handle; }
        public boolean get_CompletedSynchronously() { return false; }
        public boolean get_IsCompleted() { return done.getCount() == 0; }
    }

    private static final class CallHandle extends WaitHandle
    {
        private final java.util.concurrent.CountDownLatch done;

        CallHandle(java.util.concurrent.CountDownLatch done)
        {
            this.done = done;
        }

        public boolean WaitOne(int millisecondsTimeout, boolean exitContext)
        {
            try
            {
                if (millisecondsTimeout < 0)
                {
                    done.await();
                    return true;
                }
                return done.await(millisecondsTimeout, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            catch (InterruptedException e)
            {
                java.lang.Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
