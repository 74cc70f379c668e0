/*
 * Implements a single-argument CLR delegate type whose one state object is passed by Invoke to the
 * target method. WaitCallback.__Attrib holds a single shared TypeInfo that registers the type
 * name, the MulticastDelegate base and the ComVisible attribute. It also creates method
 * descriptors on demand when given a lower-case method name. Invoke, BeginInvoke and EndInvoke
 * wrap their arguments and defer to MulticastDelegate. Serialization goes through
 * FormatterServices both when the object is replaced and after its default fields are written.
 */
package system.Threading;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.AsyncCallback;
import system.ClrVoid;
import system.GenericParameterType;
import system.IAsyncResult;
import system.MulticastDelegate;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class WaitCallback extends MulticastDelegate implements Cloneable, ITypeableImplementable {
	public static class __Attrib extends TypeInfo implements Cloneable {
		public final static WaitCallback.__Attrib _INSTANCE = new WaitCallback.__Attrib();
		public static final long versionSignature = 1355918497L;

		private static Type comVisibleAttributeType;

		/**
		 * Returns an array of length one whether or not it matches. When ComVisibleAttribute is
		 * assignable to the requested type, the slot holds the attribute object, or just boxed
		 * true if exclude is set; otherwise it remains null.
		 */
		public java.lang.Object[] typeCustomAttribs (Type type, boolean exclude) {
			java.lang.Object[] attribs = new java.lang.Object[1];
            boolean add = false;
        	if (type.IsAssignableFrom(comVisibleAttributeType == null
        			? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))
        			: comVisibleAttributeType)) add = true;
        	
			if (add) {
                if (!exclude)
                	attribs[0] = new ComVisibleAttribute(true);
				else if (type != null)
					attribs[0] = Boxer.Box(true);
			}

			return attribs;
		}

		public void createTypeData() {
			// Registers the CLR type name, the mscorlib assembly and the name of the attribute
			// provider above.
			addTypeData("System.Threading.WaitCallback", "mscorlib", 257, "typeCustomAttribs", null, null);
			addBaseType("System.MulticastDelegate");
		}

		protected java.lang.String[] GetNonPrivateMethodsNames() {
			// These names correspond to the lower-cased keys that createMethodData accepts.
			return new java.lang.String[] { "Invoke", "BeginInvoke", "EndInvoke" };
		}
		protected MethodData[] createMethodData(java.lang.String methodName) {

			if(methodName.equals("begininvoke")) {
				MethodData[] res = new MethodData[1];
				GenericParameterType[] genParams = null;
				// Slot 0 describes the IAsyncResult return value; state, callback and object take
				// positions 1 to 3.
				res[0] = CreateMethodData("BeginInvoke", "BeginInvoke", 454, 3, null, null, "", new ParameterInfo[]{
						createParameterInfo(null, "System.IAsyncResult", 0, 0, genParams),
						createParameterInfo("state", "System.Object", 1, 0, genParams),
						createParameterInfo("callback", "System.AsyncCallback", 2, 0, genParams),
						createParameterInfo("object", "System.Object", 3, 0, genParams),
				}, genParams, 0, 0, 1);
				return res;
			}
			if(methodName.equals("endinvoke")) {
				MethodData[] res = new MethodData[1];
				GenericParameterType[] genParams = null;
				res[0] = CreateMethodData("EndInvoke", "EndInvoke", 454, 3, null, null, "", new ParameterInfo[]{
						null,
						createParameterInfo("result", "System.IAsyncResult", 1, 0, genParams),
				}, genParams, 0, 0, 2);
				return res;
			}
			if(methodName.equals("invoke")) {
				MethodData[] res = new MethodData[1];
				GenericParameterType[] genParams = null;
				res[0] = CreateMethodData("Invoke", "Invoke", 454, 3, null, null, "", new ParameterInfo[]{
						null,
						createParameterInfo("state", "System.Object", 1, 0, genParams),
				}, genParams, 0, 0, 0);
				return res;
			}
			// Returns null for any name not covered above, including a correct name in a different
			// letter case.
			return null;
		}
	}

	/**
	 * Lazily filled on the first serialization so the class lookup is not repeated.
	 */
	private static java.lang.Class thisClass;

	public static final long serialVersionUID = 13303790L;

	public Type _GetType() throws java.lang.ClassNotFoundException {
		return __Attrib._INSTANCE;
	}

	protected java.lang.Object writeReplace() {
		return FormatterServices.writeObject(this);
	}

	/**
	 * Writes the default fields, then raises the end-of-serialization event.
	 */
	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
            // Runs only after defaultWriteObject has written the fields, so the event follows the
            // field data.
            FormatterServices.EndSerializationEvent(
                    this,
                    out,
                    thisClass == null
                    		? (thisClass = java.lang.Class.forName("system.Threading.WaitCallback"))
                    		: thisClass);
		} catch (Throwable ex) {
			throw rethrow$(ex);
		}
	}

	public WaitCallback(java.lang.Object target, MethodInfo method) {
		super(target, method);
	}

	public void Invoke(Object state) {
		java.lang.Object[] args = { state };
		// The single-element array {state} is what TypeSafeInvoke passes to the target method; the
		// returned ClrVoid is discarded.
		ClrVoid ret = (ClrVoid)super.TypeSafeInvoke(args);
		return;
	}

	public IAsyncResult BeginInvoke(Object state, AsyncCallback callback, Object object) {
		java.lang.Object[] args = { state };
		IAsyncResult res = super.BeginInvoke(args, callback, object);
		return res;
	}

	public void EndInvoke(IAsyncResult result) {
		// The first argument is null; only the IAsyncResult from BeginInvoke identifies the call
		// to complete.
		ClrVoid ret = (ClrVoid)super.AsyncEndInvoke(null, result);
		return;
	}

	public WaitCallback(ITypeable ownerType) {
		super(ownerType);
	}

	/**
	 * Rethrows any throwable unchanged, bypassing checked-exception rules.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so checked throwables pass without
		// a throws clause; the method never returns normally.
		throw (T) thrown;
	}

	/**
	 * Mirrors the nested type's signature on the delegate class itself.
	 */
	public static final long versionSignature = __Attrib.versionSignature;

}
