/*
 * Wraps a Java dynamic proxy that implements ITransparentProxy in a MarshalByRefObject. Each
 * public _rp and _isTp accessor calls a private method named after the interface member, and that
 * method picks a path from the inherited __isTransparentProxy__ flag. When the flag is set, it
 * builds a MethodInfo from a CLR signature string and the type from _GetType and sends the call
 * through RemotingHelper.InvokeMethod. Otherwise it forwards straight to the wrapped proxy. The
 * nested __Attrib registers the private methods under their interface-qualified CLR names.
 */
package system.Runtime.Remoting.Proxies;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.TypeUtils;

import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;

import system.ClrVoid;
import system.GenericParameterType;
import system.IClrByte;
import system.MarshalByRefObject;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DynamicProxyMarshalByRefWrapper
        extends MarshalByRefObject
        implements Cloneable, ITypeableImplementable, ITransparentProxy 
 {
    /**
     * Class for this type, loaded lazily and shared by _GetType and writeObject.
     */
    private   static java.lang.Class thisClass;
    /**
     * Yields the __Attrib metadata only when the runtime class is exactly this one. A subclass
     * gets null, and that null is what the remoting branches pass to MethodInfo.CreateMethodInfo.
     */
    public  Type _GetType() throws java.lang.ClassNotFoundException
    {
        return (((thisClass == null) ? (thisClass=java.lang.Class.forName("system.Runtime.Remoting.Proxies.DynamicProxyMarshalByRefWrapper")) : thisClass) == this.getClass()) ? __Attrib._INSTANCE
        : null;
    }

    /**
     * Set only by the constructor that checks for a Java proxy class. The other two constructors
     * leave it null, so the forwarding branches depend on that constructor having been used.
     */
    private  ITransparentProxy m_dynamicProxy = null;
    public   static  final long serialVersionUID = 13303790L;
    public static  final long versionSignature = 1355918497L;

    /**
     * The four public accessors only delegate; all the logic is in the private methods below.
     */
    public void set__isTp(boolean value) { System_Runtime_Remoting_Proxies_ITransparentProxy_set__isTp(value);}
    public RealProxy get__rp() { return System_Runtime_Remoting_Proxies_ITransparentProxy_get__rp();}
    public boolean get__isTp() { return System_Runtime_Remoting_Proxies_ITransparentProxy_get__isTp();}
    public void set__rp(RealProxy value) { System_Runtime_Remoting_Proxies_ITransparentProxy_set__rp(value);}
    public DynamicProxyMarshalByRefWrapper(ITransparentProxy dynamicProxy)  {
        super();
        try
        {
	        // Rejects anything whose class is not a java.lang.reflect.Proxy class, so a plain
	        // ITransparentProxy implementation cannot be wrapped. The check runs before the field
	        // is assigned.
	        if(!Proxy.isProxyClass(TypeUtils.getClass(dynamicProxy)))
	        {
	        	// SetThrowed prepares the ArgumentException and its result is thrown; the catch
	        	// below passes it on unchanged.
	        	throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("The parameter proxy must be a java proxy class!!"));
	        }
            m_dynamicProxy = dynamicProxy;
        }
        catch(java.lang.Throwable exc)
        {
            throw rethrow(exc);
        }
    }

     private  RealProxy System_Runtime_Remoting_Proxies_ITransparentProxy_get__rp() {
        try
        {
	                if(__isTransparentProxy__)
	                { 
                 	   // The signature string selects the interface getter, no arguments are sent,
                 	   // and the result is cast to RealProxy.
                 	   return (RealProxy) RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("System.Runtime.Remoting.Proxies.ITransparentProxy.get__rp()", _GetType()), new Object[]{});
	                }
	                else
	                {
					    // Forwarding path: the call goes to the Java proxy and so to its
					    // invocation handler.
					    return m_dynamicProxy.get__rp();
	                }
        }
        catch(java.lang.Throwable exc)
        {
            throw rethrow(exc);
        }
    }

    private  void System_Runtime_Remoting_Proxies_ITransparentProxy_set__rp(RealProxy value) {
        try
        {
            if(__isTransparentProxy__)
            { 
         	   // Each parameter type in the signature ends with a semicolon. The returned value is
         	   // cast to ClrVoid and then ignored.
         	   ClrVoid cv = (ClrVoid) RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("System.Runtime.Remoting.Proxies.ITransparentProxy.set__rp(System.Runtime.Remoting.Proxies.RealProxy;)", _GetType()), new Object[]{value});
        }
            else
            {
			    m_dynamicProxy.set__rp(value);
            }
        }
        catch(java.lang.Throwable exc)
        {
            throw rethrow(exc);
        }
    }

    private   boolean System_Runtime_Remoting_Proxies_ITransparentProxy_get__isTp() {
        try
        {
            if(__isTransparentProxy__)
            { 
         	   // The remote boolean comes back as an IClrByte, and any nonzero byte counts as
         	   // true.
         	   return ((IClrByte )( RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("System.Runtime.Remoting.Proxies.ITransparentProxy.get__isTp()", _GetType()), new Object[]{}))).getValue() != 0;
        }
            else
            {
			    return m_dynamicProxy.get__isTp();
            }
        }
        catch(java.lang.Throwable exc)
        {
            throw rethrow(exc);
        }
    }

    private  void System_Runtime_Remoting_Proxies_ITransparentProxy_set__isTp(boolean value) {
        try
        {
            if(__isTransparentProxy__)
            { 
         	   // The boolean is boxed with Boxer before it goes into the argument array.
         	   ClrVoid cv = (ClrVoid) RemotingHelper.InvokeMethod(this,MethodInfo.CreateMethodInfo("System.Runtime.Remoting.Proxies.ITransparentProxy.set__isTp(System.Boolean;)", _GetType()), new Object[]{Boxer.Box(value)});
        }
            else
            {
			    m_dynamicProxy.set__isTp(value);
            }
        }
        catch(java.lang.Throwable exc)
        {
            throw rethrow(exc);
        }
    }

    private void writeObject(ObjectOutputStream stream) 
    {
        try
        {
            // Writes the fields first, including m_dynamicProxy, then signals the end of
            // serialization. Any failure, including a checked IOException, leaves unchanged
            // through rethrow.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,stream, (thisClass == null) ? (thisClass=java.lang.Class.forName("system.Runtime.Remoting.Proxies.DynamicProxyMarshalByRefWrapper")) : thisClass);
        }
        catch(java.lang.Throwable exc)
        {
            throw rethrow(exc);
        }
    }

    /**
     * Passes the RealProxy and the flag to MarshalByRefObject; no Java proxy is wrapped, so
     * m_dynamicProxy stays null.
     */
    public DynamicProxyMarshalByRefWrapper(RealProxy r,boolean b) { super(r,b);}
    public DynamicProxyMarshalByRefWrapper(ITypeable t) {
        super(t);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so the original throwable propagates as it is.
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable   
    {

        /**
         * The four private implementations, in the order the last argument of each
         * CreateMethodData call refers to; for example, set__isTp is entry 3.
         */
        protected String[] GetPrivateMethodsNames()
        {
             String[] res=null;
            res=new String[4] ;
            res[0]="System_Runtime_Remoting_Proxies_ITransparentProxy_get__rp";
            res[1]="System_Runtime_Remoting_Proxies_ITransparentProxy_set__rp";
            res[2]="System_Runtime_Remoting_Proxies_ITransparentProxy_get__isTp";
            res[3]="System_Runtime_Remoting_Proxies_ITransparentProxy_set__isTp";
            return res;
        }
        protected MethodData[] createMethodData(String methodname)
        {
            MethodData[] temp0=null;
             GenericParameterType[] tempType0=null;
            // Keys are the lower-cased Java names. Each entry pairs the dotted interface-qualified
            // CLR name with the Java method name, and unknown names return null.
            if(methodname.equals("system_runtime_remoting_proxies_itransparentproxy_get__istp"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("System.Runtime.Remoting.Proxies.ITransparentProxy.get__isTp",
            "System_Runtime_Remoting_Proxies_ITransparentProxy_get__isTp",
            2529,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{createParameterInfo (null,"System.Boolean",0,0,tempType0)},
            tempType0,
            0,
            0,
            2);
                return temp0;
            }
            else {if(methodname.equals("system_runtime_remoting_proxies_itransparentproxy_get__rp"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("System.Runtime.Remoting.Proxies.ITransparentProxy.get__rp",
            "System_Runtime_Remoting_Proxies_ITransparentProxy_get__rp",
            2529,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{createParameterInfo (null,"System.Runtime.Remoting.Proxies.RealProxy",0,0,tempType0)},
            tempType0,
            0,
            0,
            0);
                return temp0;
            }
            else {if(methodname.equals("system_runtime_remoting_proxies_itransparentproxy_set__istp"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("System.Runtime.Remoting.Proxies.ITransparentProxy.set__isTp",
            "System_Runtime_Remoting_Proxies_ITransparentProxy_set__isTp",
            2529,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{null,
            createParameterInfo ("value","System.Boolean",1,0,tempType0)},
            tempType0,
            0,
            0,
            3);
                return temp0;
            }
            else {if(methodname.equals("system_runtime_remoting_proxies_itransparentproxy_set__rp"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("System.Runtime.Remoting.Proxies.ITransparentProxy.set__rp",
            "System_Runtime_Remoting_Proxies_ITransparentProxy_set__rp",
            2529,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{null,
            createParameterInfo ("value","System.Runtime.Remoting.Proxies.RealProxy",1,0,tempType0)},
            tempType0,
            0,
            0,
            1);
                return temp0;
            }
            else {return null;}}}}

        }
        public void createTypeData() {addTypeData("System.Runtime.Remoting.Proxies.DynamicProxyMarshalByRefWrapper","mscorlib",1048576,null,null,null);;
            addBaseType("System.MarshalByRefObject");
            addInterfaces(new String[]{"System.Runtime.Remoting.Proxies.ITransparentProxy"});}
        public void createConstructorData() {
            // Only the proxy-wrapping constructor is registered, with its parameter named proxy.
            addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null,
            createParameterInfo("proxy","System.Runtime.Remoting.Proxies.ITransparentProxy",1,0,null)},null);}
        /**
         * Both properties use interface-qualified names, and their accessors point to the
         * qualified CLR method names used in createMethodData.
         */
        public void createPropertyData() {addPropertyData("System.Runtime.Remoting.Proxies.ITransparentProxy._rp","System.Runtime.Remoting.Proxies.RealProxy",0,"System.Runtime.Remoting.Proxies.ITransparentProxy.get__rp","System.Runtime.Remoting.Proxies.ITransparentProxy.set__rp",null,null);;addPropertyData("System.Runtime.Remoting.Proxies.ITransparentProxy._isTp","System.Boolean",0,"System.Runtime.Remoting.Proxies.ITransparentProxy.get__isTp","System.Runtime.Remoting.Proxies.ITransparentProxy.set__isTp",null,null);}
        /**
         * The wrapped proxy is the only field described.
         */
        public void createFieldData(){addFieldData("m_dynamicProxy","m_dynamicProxy","System.Runtime.Remoting.Proxies.ITransparentProxy",1,null);}
        public static   final __Attrib _INSTANCE=new __Attrib();
        public   static  final long versionSignature = 1355918497L;
    }
}
