/*
 * The delegate called when an asynchronous operation completes (System.AsyncCallback); it gets
 * the operation's IAsyncResult.
 */
package system;

import clr.compiler.ITypeable;

import system.Reflection.MethodInfo;

public class AsyncCallback extends MulticastDelegate
{
    public AsyncCallback(java.lang.Object target, MethodInfo method)
    {
        // This binds the target object and the method that Invoke will call.
        super(target, method);
    }

    public AsyncCallback(ITypeable typeable)
    {
        super(typeable);
    }

    public void Invoke(IAsyncResult ar)
    {
        // The single argument is packed into a one-element array for the delegate's type-checked
        // invocation.
        TypeSafeInvoke(new java.lang.Object[] { ar });
    }

    public IAsyncResult BeginInvoke(IAsyncResult ar, AsyncCallback callback, java.lang.Object object)
    {
        // The callback and state object go to the base BeginInvoke. The callback runs when the
        // call completes.
        return BeginInvoke(new java.lang.Object[] { ar }, callback, object);
    }

    public void EndInvoke(IAsyncResult result)
    {
        // The delegate returns void, so no result is read from AsyncEndInvoke.
        AsyncEndInvoke(null, result);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
