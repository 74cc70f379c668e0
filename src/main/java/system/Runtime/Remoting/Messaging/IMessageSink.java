/*
 * Declares a message sink that handles a message synchronously or asynchronously and exposes the
 * next sink, so sinks can be linked into a chain through NextSink. __Attrib registers the type,
 * reports ComVisible(true), maps the read-only NextSink property to get_NextSink and lists three
 * methods. createMethodData builds the signature of any of these on request, by lower-cased name.
 * The asynchronous call takes a reply sink of the same interface and returns an IMessageCtrl,
 * which ties this contract to IMessageCtrl and IMessage.
 */
package system.Runtime.Remoting.Messaging;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public interface IMessageSink extends ITypeable
{
    IMessage SyncProcessMessage(IMessage msg);
    IMessageCtrl AsyncProcessMessage(IMessage msg, IMessageSink replySink);
    IMessageSink get_NextSink();
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Static cache of the ComVisibleAttribute type; it stays null until the first
         * typeCustomAttribs call assigns it inside the condition below.
         */
        private static system.Type comVisibleAttributeType;
        
        // Reports [ComVisible(true)]; the attribute type is resolved once and cached.
        public Object[] typeCustomAttribs(system.Type type, boolean inherit)
        {
            Object[] ret = new Object[1];
            // The assignment inside the ternary fills the cache on first use. On every call the
            // result array has exactly one slot, which stays null unless the requested type is
            // assignable from the attribute type.
            if(type.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType))
            {
                // With inherit false a fresh ComVisibleAttribute(true) instance is returned; with
                // inherit true only the boxed value true is returned instead of an attribute
                // object.
                if(!inherit)
                    ret[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
                else if(type != null)
                    ret[0] = clr.compiler.Boxer.Box(true);
            }
            return ret;
        }
        
        public void createTypeData()
        {
            addTypeData("System.Runtime.Remoting.Messaging.IMessageSink", "mscorlib", 161, "typeCustomAttribs", null, null);
        }
        
        public void createPropertyData()
        {
            // NextSink has no setter, so the setter slot is null; the getter name must match the
            // interface method get_NextSink.
            addPropertyData("NextSink", "System.Runtime.Remoting.Messaging.IMessageSink", 0, "get_NextSink", null, null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            // The order of this array fixes the trailing indices below: SyncProcessMessage 0,
            // AsyncProcessMessage 1, get_NextSink 2, even though createMethodData tests the names
            // in a different order.
            return new String[] { "SyncProcessMessage", "AsyncProcessMessage", "get_NextSink" };
        }
        
        // Looks up method metadata by lower-cased method name.
        protected MethodData[] createMethodData(String methodName)
        {
            if(methodName.equals("asyncprocessmessage"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                // Slot 0 gives the IMessageCtrl return type; msg and replySink follow at positions
                // 1 and 2, in the order the Java method declares them.
                mds[0] = TypeInfo.CreateMethodData(
                             "AsyncProcessMessage",
                             "AsyncProcessMessage",
                             1478,
                             0,
                             null,
                             null,
                             "",
                             new ParameterInfo[]
                {
                    createParameterInfo(null, "System.Runtime.Remoting.Messaging.IMessageCtrl", 0, 0, gt),
                    createParameterInfo("msg", "System.Runtime.Remoting.Messaging.IMessage", 1, 0, gt),
                    createParameterInfo("replySink", "System.Runtime.Remoting.Messaging.IMessageSink", 2, 0, gt)
                },
                gt,
                0,
                0,
                1
                         );
                return mds;
            }
            if(methodName.equals("get_nextsink"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "get_NextSink",
                             "get_NextSink",
                             3526,
                             0,
                             null,
                             null,
                             "",
                             new ParameterInfo[]
                {
                    createParameterInfo(null, "System.Runtime.Remoting.Messaging.IMessageSink", 0, 0, gt)
                },
                gt,
                0,
                0,
                2
                         );
                return mds;
            }
            if(methodName.equals("syncprocessmessage"))
            {
                MethodData[] mds = new MethodData[1];
                GenericParameterType[] gt = null;
                mds[0] = TypeInfo.CreateMethodData(
                             "SyncProcessMessage",
                             "SyncProcessMessage",
                             1478,
                             0,
                             null,
                             null,
                             "",
                             new ParameterInfo[]
                {
                    createParameterInfo(null, "System.Runtime.Remoting.Messaging.IMessage", 0, 0, gt),
                    createParameterInfo("msg", "System.Runtime.Remoting.Messaging.IMessage", 1, 0, gt)
                },
                gt,
                0,
                0,
                0
                         );
                return mds;
            }
            // Any name other than the three handled above returns null.
            return null;
        }
    }
    
}
