/*
 * Exposes a CLR delegate type that takes one state object as a Java subclass of MulticastDelegate.
 * The nested __Attrib singleton supplies the reflection metadata: the type name and base type, a
 * ComVisible attribute, and descriptors for Invoke, BeginInvoke and EndInvoke. Each of the three
 * instance methods packs the delegate arguments into an Object array and hands it to the matching
 * MulticastDelegate call. Serialization goes first through writeReplace, then through writeObject,
 * which raises an end-of-serialization event after the default fields are written.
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

public class TimerCallback extends MulticastDelegate implements Cloneable, ITypeableImplementable {
	/**
	 * Describes the TimerCallback type to the runtime; _GetType on any instance returns the shared
	 * _INSTANCE.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		public final static TimerCallback.__Attrib _INSTANCE = new TimerCallback.__Attrib();
		public static final long versionSignature = 1355918497L;

		private static Type comVisibleAttributeType;

		/**
		 * Returns a one-element array. The slot stays null unless the requested type is assignable
		 * from ComVisibleAttribute. When it is, the slot holds a new ComVisibleAttribute(true), or
		 * the boxed value true when exclude is set. The attribute Type is looked up on the first
		 * call and cached in the static field.
		 */
		public java.lang.Object[] typeCustomAttribs(Type type, boolean exclude) {
			java.lang.Object[] attribs = new java.lang.Object[1];
			boolean add = false;
			if (type.IsAssignableFrom(comVisibleAttributeType == null
					? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))
					: comVisibleAttributeType)) {
				add = true;
			}
			if (add) {
				if (!exclude) {
					attribs[0] = new ComVisibleAttribute(true);

				} else if (type != null) {
					attribs[0] = Boxer.Box(true);
				}
			}

			return attribs;
		}

		public void createTypeData() {
			// Names typeCustomAttribs as the method that supplies this type's custom attributes.
			addTypeData("System.Threading.TimerCallback", "mscorlib", 257, "typeCustomAttribs", null, null);
			addBaseType("System.MulticastDelegate");
		}

		protected java.lang.String[] GetNonPrivateMethodsNames() {
			return new java.lang.String[] { "Invoke", "BeginInvoke", "EndInvoke" };
		}

		/**
		 * Matches only lower-case names, so "Invoke" returns null while "invoke" returns a
		 * descriptor; any other name also returns null. In each parameter array, slot 0 describes
		 * the return value and slots 1 onward describe the parameters in order.
		 */
		protected MethodData[] createMethodData(java.lang.String methodName) {

			if(methodName.equals("begininvoke")) {
				MethodData[] res = new MethodData[1];
				GenericParameterType[] genParams = null;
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
			return null;
		}
	}

	/**
	 * Caches the Class object passed to EndSerializationEvent, so Class.forName runs only on the
	 * first write.
	 */
	private static java.lang.Class thisClass;

	public static final long serialVersionUID = 13303790L;

	public Type _GetType() throws java.lang.ClassNotFoundException {
		return __Attrib._INSTANCE;
	}

	/**
	 * Java serialization writes whatever FormatterServices.writeObject returns in place of this
	 * delegate.
	 */
	protected java.lang.Object writeReplace() {
		return FormatterServices.writeObject(this);
	}

	/**
	 * Writes the default fields, then raises the end-of-serialization event.
	 */
	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(
                    this,
                    out,
                    thisClass == null
                    		? (thisClass = java.lang.Class.forName("system.Threading.TimerCallback"))
                    		: thisClass);
		} catch (Throwable ex) {
			// The checked exceptions from defaultWriteObject and Class.forName escape unwrapped
			// through rethrow$.
			throw rethrow$(ex);
		}
	}

	public TimerCallback(java.lang.Object target, MethodInfo method) {
		super(target, method);
	}

	public void Invoke(Object state) {
		java.lang.Object[] args = { state };
		// The cast succeeds only if the base call returns a ClrVoid or null; any other result
		// throws ClassCastException.
		ClrVoid ret = (ClrVoid)super.TypeSafeInvoke(args);
		return;
	}

	public IAsyncResult BeginInvoke(Object state, AsyncCallback callback, Object object) {
		java.lang.Object[] args = { state };
		// Only state goes into the argument array; callback and object are passed separately to
		// the base call.
		IAsyncResult res = super.BeginInvoke(args, callback, object);
		return res;
	}

	public void EndInvoke(IAsyncResult result) {
		ClrVoid ret = (ClrVoid)super.AsyncEndInvoke(null, result);
		return;
	}

	public TimerCallback(ITypeable ownerType) {
		super(ownerType);
	}

	/**
	 * Rethrows any throwable unchanged, bypassing checked-exception rules.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final long versionSignature = __Attrib.versionSignature;

}
