/*
 * Stateless attribute described as System.STAThreadAttribute in mscorlib, with Attribute as base
 * and one public no-argument constructor. Its typeCustomAttribs fills a two-slot array for
 * ComVisible(true) and an AttributeUsageAttribute(64). _GetType returns the descriptor only for
 * exact instances. writeObject raises a FormatterServices event after the default field write.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

public final class STAThreadAttribute extends Attribute implements Cloneable,
		ITypeableImplementable {
	public static class __Attrib extends TypeInfo implements Cloneable {

		public static final STAThreadAttribute.__Attrib _INSTANCE = new STAThreadAttribute.__Attrib();
		public static final long versionSignature = 1355918497;

		public __Attrib() {
			super();
		}

		public void createConstructorData() {
			java.lang.Object self = null;
			// Slot 0 is null and no parameters follow, which describes the no-argument
			// constructor.
			this.addConstructorData(".ctor", 6278, 0, null, null,
					new ParameterInfo[] { null }, null);
		}

		public void createTypeData() {
			this.addTypeData("System.STAThreadAttribute", "mscorlib", 1048833,
					"typeCustomAttribs", null, null);
			this.addBaseType("System.Attribute");
		}

		private static Type comVisibleAttributeType;
		/**
		 * Cached on first use for the AttributeUsageAttribute check, like the ComVisibleAttribute
		 * lookup above.
		 */
		private static Type attributeUsageAttributeType;

		public java.lang.Object[] typeCustomAttribs(Type staThreadAttribute,
				boolean attributes) {
			// Slot 0 belongs to ComVisibleAttribute and slot 1 to AttributeUsageAttribute; a slot
			// stays null when the requested type is not assignable from its attribute.
			java.lang.Object[] inst = new java.lang.Object[2];
			if (staThreadAttribute
					.IsAssignableFrom((STAThreadAttribute.__Attrib.comVisibleAttributeType == null ? (STAThreadAttribute.__Attrib.comVisibleAttributeType = Type
							.GetType(
									"System.Runtime.InteropServices.ComVisibleAttribute",
									true))
							: STAThreadAttribute.__Attrib.comVisibleAttributeType)))
				if (!attributes)
					inst[0] = new ComVisibleAttribute(true);
				else if (staThreadAttribute != null)
					inst[0] = Boxer.Box(true);
			// Tested independently of the first check, with its own cached type lookup.
			if (staThreadAttribute
					.IsAssignableFrom((STAThreadAttribute.__Attrib.attributeUsageAttributeType == null ? (STAThreadAttribute.__Attrib.attributeUsageAttributeType = Type
							.GetType("System.AttributeUsageAttribute", true))
							: STAThreadAttribute.__Attrib.attributeUsageAttributeType)))
				if (!attributes)
					inst[1] = new AttributeUsageAttribute(64);
				else if (staThreadAttribute != null)
					inst[0] = Boxer.Box(true);
			return inst;
		}
	}

	private static Class thisClass;
	public static final long serialVersionUID = 13303790;
	public static final long versionSignature = 1355918497;

	// Type info is only provided for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		return ((STAThreadAttribute.thisClass == null ? (STAThreadAttribute.thisClass = Class
				.forName("system.STAThreadAttribute")) : STAThreadAttribute.thisClass) == this
				.getClass()) ? STAThreadAttribute.__Attrib._INSTANCE : null;
	}

	/**
	 * Carries no state, so nothing runs beyond the implicit super call.
	 */
	public STAThreadAttribute() {
	}

	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out,
					(STAThreadAttribute.thisClass != null ? STAThreadAttribute.thisClass
							: (STAThreadAttribute.thisClass = Class
									.forName("system.STAThreadAttribute"))));
		} catch (Throwable e) {
			// Failures, including a ClassNotFoundException from the lookup, leave through rethrow
			// without being wrapped.
			throw STAThreadAttribute.rethrow(e);
		}
		return;
	}

	public STAThreadAttribute(ITypeable obj) {
		// The ITypeable is passed unchanged to Attribute.
		super(obj);
	}

	// Rethrows any throwable without declaring it.
	private static <E extends Throwable> RuntimeException rethrow(Throwable x)
			throws E {
		throw (E) x;
	}

}
