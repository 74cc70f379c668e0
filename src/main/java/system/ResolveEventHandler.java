/*
 * Typed delegate that takes a sender and a ResolveEventArgs and returns an Assembly; it is built
 * on MulticastDelegate from a target object and a MethodInfo. Invoke packs the two arguments into
 * an Object array for TypeSafeInvoke and casts the result. BeginInvoke and EndInvoke do the same
 * on the asynchronous path, with EndInvoke casting what AsyncEndInvoke produces. The nested
 * __Attrib describes the type with MulticastDelegate as base, lists the three invoke methods and
 * builds their metadata on demand from lowercase names. Serialization goes through writeReplace
 * and writeObject into FormatterServices.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.Assembly;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

public class ResolveEventHandler extends MulticastDelegate implements Cloneable,
		ITypeableImplementable, Serializable {
	public static class __Attrib extends TypeInfo implements Cloneable {

		public static final ResolveEventHandler.__Attrib _INSTANCE = new ResolveEventHandler.__Attrib();
		public static final long versionSignature = 1355918497;

		public __Attrib() {
			super();
		}

		public void createTypeData() {
			// Names typeCustomAttribs as the custom-attribute source and MulticastDelegate as the
			// base.
			this.addTypeData("System.ResolveEventHandler", "mscorlib", 8449,
					"typeCustomAttribs", null, null);
			this.addBaseType("System.MulticastDelegate");
		}

		private static Type comVisibleAttributeType;

		public java.lang.Object[] typeCustomAttribs(Type resolveEventHandler,
				boolean attributes) {
			java.lang.Object[] inst = new java.lang.Object[1];
			if (resolveEventHandler
					.IsAssignableFrom((ResolveEventHandler.__Attrib.comVisibleAttributeType == null ? (ResolveEventHandler.__Attrib.comVisibleAttributeType = Type
							.GetType(
									"System.Runtime.InteropServices.ComVisibleAttribute",
									true))
							: ResolveEventHandler.__Attrib.comVisibleAttributeType)))
				if (!attributes)
					inst[0] = new ComVisibleAttribute(true);
				else if (resolveEventHandler != null)
					inst[0] = Boxer.Box(true);
			return inst;
		}

		protected String[] GetNonPrivateMethodsNames() {
			// These are display names; createMethodData is keyed on their lowercase forms.
			return new String[] { "Invoke", "BeginInvoke", "EndInvoke" };
		}

		protected MethodData[] createMethodData(String methodName) {
			// Each entry puts the return type in slot 0 and numbers the parameters from 1.
			// BeginInvoke returns IAsyncResult and appends callback and object after sender and
			// args. The last argument (Invoke 0, BeginInvoke 1, EndInvoke 2) matches each name's
			// position in GetNonPrivateMethodsNames.
			if (methodName.equals("begininvoke"))
				return new MethodData[] { TypeInfo
						.CreateMethodData(
								"BeginInvoke",
								"BeginInvoke",
								454,
								3,
								((String) (null)),
								null,
								"",
								new ParameterInfo[] {
										this.createParameterInfo(
												null,
												"System.IAsyncResult",
												0,
												0,
												((GenericParameterType[]) (null))),
										this.createParameterInfo(
												"sender", "System.Object", 1, 0,
												((GenericParameterType[]) (null))),
										this.createParameterInfo("args",
												"System.ResolveEventArgs", 2,
												0,
												((GenericParameterType[]) (null))),
										this.createParameterInfo("callback",
												"System.AsyncCallback", 3, 0,
												((GenericParameterType[]) (null))),
										this.createParameterInfo("object",
												"System.Object", 4, 0,
												((GenericParameterType[]) (null))) },
								((GenericParameterType[]) (null)), 0, 0, 1) };
			// EndInvoke takes only the IAsyncResult and reports Assembly, the same return type as
			// Invoke.
			if (methodName.equals("endinvoke"))
				return new MethodData[] { TypeInfo
						.CreateMethodData(
								"EndInvoke",
								"EndInvoke",
								454,
								3,
								((String) (null)),
								null,
								"",
								new ParameterInfo[] {
										this.createParameterInfo(
												null,
												"System.Reflection.Assembly",
												0, 0,
												((GenericParameterType[]) (null))),
										this.createParameterInfo("result",
												"System.IAsyncResult", 1, 0,
												((GenericParameterType[]) (null))) },
								((GenericParameterType[]) (null)), 0, 0, 2) };
			// Mirrors the Java Invoke signature: an Assembly return, then sender at 1 and args at
			// 2.
			if (methodName.equals("invoke"))
				return new MethodData[] { TypeInfo
						.CreateMethodData(
								"Invoke",
								"Invoke",
								454,
								3,
								((String) (null)),
								null,
								"",
								new ParameterInfo[] {
										this.createParameterInfo(
												null,
												"System.Reflection.Assembly",
												0, 0,
												((GenericParameterType[]) (null))),
										this.createParameterInfo("sender",
												"System.Object", 1, 0,
												((GenericParameterType[]) (null))),
										this.createParameterInfo("args",
												"System.ResolveEventArgs", 2,
												0,
												((GenericParameterType[]) (null))) },
								((GenericParameterType[]) (null)), 0, 0, 0) };
			// Any other name, including a mixed-case one, gives null.
			return null;
		}
	}

	private static Class thisClass;
	public static final long serialVersionUID = 13303790;
	public static final long versionSignature = 1355918497;

	public Type _GetType() throws ClassNotFoundException {
		// Unlike the other classes here, the runtime class is not checked, so subclasses receive
		// this descriptor too.
		return ResolveEventHandler.__Attrib._INSTANCE;
	}

	protected java.lang.Object writeReplace() {
		// Serialization writes whatever FormatterServices.writeObject returns in place of this
		// delegate.
		return FormatterServices.writeObject(this);
	}

	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out,
					(ResolveEventHandler.thisClass != null ? ResolveEventHandler.thisClass
							: (ResolveEventHandler.thisClass = Class
									.forName("system.ResolveEventHandler"))));
		} catch (Throwable e) {
			// Checked failures from the class lookup leave unwrapped through rethrow.
			throw ResolveEventHandler.rethrow(e);
		}
		return;
	}

	public ResolveEventHandler(java.lang.Object object, MethodInfo method) {
		// Nothing is stored here; the object and the method go straight to MulticastDelegate.
		super(object, method);
	}

	public Assembly Invoke(java.lang.Object sender, ResolveEventArgs args) {
		// The arguments are passed positionally as {sender, args}. A non-null result that is not
		// an Assembly makes the cast throw ClassCastException, and a null result passes through.
		return (Assembly) this.TypeSafeInvoke(new java.lang.Object[] { sender, args });
	}

	public IAsyncResult BeginInvoke(java.lang.Object sender, ResolveEventArgs args,
			AsyncCallback callback, java.lang.Object object) {
		// Only sender and args go into the argument array; callback and object are passed
		// separately to the base BeginInvoke.
		return this.BeginInvoke(new java.lang.Object[] { sender, args }, callback,
				object);
	}

	public Assembly EndInvoke(IAsyncResult result) {
		IAsyncResult iAsyncResult = result;
		// Passes null as AsyncEndInvoke's first argument and casts the result to Assembly.
		return (Assembly) this.AsyncEndInvoke(null, iAsyncResult);
	}

	public ResolveEventHandler(ITypeable obj) {
		// The ITypeable is passed unchanged to MulticastDelegate.
		super(obj);
	}

	// Rethrows any throwable without declaring it.
	private static <E extends Throwable> RuntimeException rethrow(Throwable x)
			throws E {
		throw (E) x;
	}

}
