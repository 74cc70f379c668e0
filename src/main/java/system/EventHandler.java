/*
 * The delegate of an event without event data (System.EventHandler): called with the sender
 * and an EventArgs.
 */
package system;

import clr.compiler.ITypeable;

import system.Reflection.MethodInfo;

/**
 * Invoke, BeginInvoke and EndInvoke take typed parameters and pack the sender and event data into
 * a two-element argument array, sender first, before handing it to the MulticastDelegate
 * machinery.
 */
public class EventHandler extends MulticastDelegate
{
    public EventHandler(java.lang.Object target, MethodInfo method)
    {
        super(target, method);
    }

    public EventHandler(ITypeable typeable)
    {
        super(typeable);
    }

    public void Invoke(java.lang.Object sender, EventArgs e)
    {
        TypeSafeInvoke(new java.lang.Object[] { sender, e });
    }

    public IAsyncResult BeginInvoke(java.lang.Object sender, EventArgs e, AsyncCallback callback, java.lang.Object object)
    {
        return BeginInvoke(new java.lang.Object[] { sender, e }, callback, object);
    }

    public void EndInvoke(IAsyncResult result)
    {
        AsyncEndInvoke(null, result);
    }

    /**
     * Java serialization version id, the same value as in the other classes here; a stream whose
     * class carries a different id fails to deserialize.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
