/*
 * Carries one name string as event data, which is set by the constructor and read through
 * get_Name. The nested __Attrib describes the class as System.ResolveEventArgs, with one public
 * constructor, the m_Name field, a Name property backed by get_Name, EventArgs as base and a
 * ComVisible(true) attribute. _GetType returns that descriptor only for exact instances.
 * writeObject raises a FormatterServices end-of-serialization event after the default field write.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

public class ResolveEventArgs extends EventArgs implements Cloneable,
		ITypeableImplementable {
	public static class __Attrib extends TypeInfo implements Cloneable {

		public static final ResolveEventArgs.__Attrib _INSTANCE = new ResolveEventArgs.__Attrib();
		public static final long versionSignature = 1355918497;

		public __Attrib() {
			super();
		}

		public void createConstructorData() {
			// Slot 0 is null and the name parameter sits at position 1.
			this.addConstructorData(".ctor", 6278, 0, null, null,
					new ParameterInfo[] {
							null,
							this.createParameterInfo("name", "System.String",
									1, 0, ((GenericParameterType[]) (null))) },
					null);
		}

		public void createFieldData() {
			this.addFieldData("m_Name", "m_Name", "System.String", 1, null);
		}

		public void createPropertyData() {
			// Name is tied to get_Name; the slots after the getter are all null.
			this.addPropertyData("Name", "System.String", 0, "get_Name", null,
					null, null);
		}

		public void createTypeData() {
			this.addTypeData("System.ResolveEventArgs", "mscorlib", 1048577,
					"typeCustomAttribs", null, null);
			this.addBaseType("System.EventArgs");
		}

		private static Type comVisibleAttributeType;

		public java.lang.Object[] typeCustomAttribs(Type resolveEventArgs,
				boolean attributes) {
			java.lang.Object[] inst = new java.lang.Object[1];
			// Slot 0 is set only when the requested type is assignable from ComVisibleAttribute;
			// otherwise the array holds a single null.
			if (resolveEventArgs
					.IsAssignableFrom((ResolveEventArgs.__Attrib.comVisibleAttributeType == null ? (ResolveEventArgs.__Attrib.comVisibleAttributeType = Type
							.GetType(
									"System.Runtime.InteropServices.ComVisibleAttribute",
									true))
							: ResolveEventArgs.__Attrib.comVisibleAttributeType)))
				if (!attributes)
					inst[0] = new ComVisibleAttribute(true);
				else if (resolveEventArgs != null)
					inst[0] = Boxer.Box(true);
			return inst;
		}

		protected String[] GetNonPrivateMethodsNames() {
			// Must list the same getter that createMethodData recognises in lowercase.
			return new String[] { "get_Name" };
		}

		protected MethodData[] createMethodData(String methodName) {
			// The match is exact and case-sensitive against the lowercase key, so callers must
			// pass "get_name"; "get_Name" does not match. The returned entry puts the
			// System.String return type in slot 0 and has no parameters.
			if (methodName.equals("get_name"))
				return new MethodData[] { TypeInfo
						.CreateMethodData(
								"get_Name",
								"get_Name",
								2182,
								0,
								((String) (null)),
								null,
								"",
								new ParameterInfo[] { this.createParameterInfo(
										null, "System.String", 0, 0,
										((GenericParameterType[]) (null))) },
								((GenericParameterType[]) (null)), 0, 0, 0) };
			// Any other name gives null rather than an empty array.
			return null;
		}
	}

	private static Class thisClass;
	private String m_Name;
	public static final long serialVersionUID = 13303790;
	public static final long versionSignature = 1355918497;

	// Type info is only provided for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		return ((ResolveEventArgs.thisClass == null ? (ResolveEventArgs.thisClass = Class
				.forName("system.ResolveEventArgs")) : ResolveEventArgs.thisClass) == this
				.getClass()) ? ResolveEventArgs.__Attrib._INSTANCE : null;
	}

	public ResolveEventArgs(String name) {
		super();
		// The name is stored as given, so a null name makes get_Name return null.
		m_Name = name;
	}

	public final String get_Name() {
		return m_Name;
	}

	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out,
					(ResolveEventArgs.thisClass != null ? ResolveEventArgs.thisClass
							: (ResolveEventArgs.thisClass = Class
									.forName("system.ResolveEventArgs"))));
		} catch (Throwable e) {
			// Any failure, including a checked one from the class lookup, leaves through rethrow
			// without being wrapped.
			throw ResolveEventArgs.rethrow(e);
		}
		return;
	}

	public ResolveEventArgs(ITypeable obj) {
		// m_Name is not assigned here, so it keeps its default null.
		super(obj);
	}

	// Rethrows any throwable without declaring it.
	private static <E extends Throwable> RuntimeException rethrow(Throwable x)
			throws E {
		throw (E) x;
	}

}
