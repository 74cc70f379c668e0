/*
 * Attribute that stores an int of compilation relaxations and returns it through
 * get_CompilationRelaxations. Two constructors take the same int and differ only in a tag argument
 * that is never read. The tag's type separates an Int32 overload from a CompilationRelaxations
 * overload, and __Attrib registers each constructor with its tag class name so reflection can
 * match them. The nested TypeInfo singleton also reports the property, field, getter and the
 * ComVisible and AttributeUsage attributes, and serialization ends by notifying FormatterServices.
 */
package system.Runtime.CompilerServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

import vmw.corlib_impl.PrivateTag_I$;
import vmw.corlib_impl.PrivateTag_LSystem_Runtime_CompilerServices_CompilationRelaxations$$$;

public class CompilationRelaxationsAttribute extends Attribute implements Cloneable, ITypeableImplementable, Serializable {
	private static Class cachedClass;
	/**
	 * Relaxation bits, kept as a plain int even when built through the enum overload; 0 for
	 * instances from the ITypeable constructor.
	 */
	private int relax;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	// Type info is returned only for this exact class, not for subclasses.
	public Type _GetType() throws java.lang.ClassNotFoundException {
		boolean returnsTypeInfo;
		boolean isExactClass;
		// This class is not final, so a subclass instance gets null from _GetType.
		isExactClass = (cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Runtime.CompilerServices.CompilationRelaxationsAttribute")) : cachedClass) == this.getClass();
		if (isExactClass == false) {
			returnsTypeInfo = false;
		} else {
			returnsTypeInfo = true;
		}
		if (returnsTypeInfo) {
			return __Attrib._INSTANCE;
		}
		return null;
	}
	/**
	 * The tag is never read; its type only sets this Int32 overload apart from the enum one, since
	 * both take an int in Java.
	 */
	public CompilationRelaxationsAttribute(int relaxations, PrivateTag_I$ dummy) {
		super();
		relax = 0;
		relax = relaxations;
	}
	/**
	 * Enum overload: callers pass the enum's int, e.g. CompilationRelaxations.NoStringInterning
	 * gives 8, which get_CompilationRelaxations then returns.
	 */
	public CompilationRelaxationsAttribute(int relaxations, PrivateTag_LSystem_Runtime_CompilerServices_CompilationRelaxations$$$ dummy) {
		super();
		relax = 0;
		relax = relaxations;
	}
	public final int get_CompilationRelaxations() {
		return relax;
	}
	/**
	 * Writes the default fields (relax included), then signals FormatterServices; any failure is
	 * rethrown unchanged.
	 */
	private void writeObject(ObjectOutputStream objectStream) {
		try {
			objectStream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, objectStream, cachedClass == null ? (cachedClass = java.lang.Class.forName("system.Runtime.CompilerServices.CompilationRelaxationsAttribute")) : cachedClass);
		} catch(java.lang.Throwable ex) { throw rethrow(ex); }
	}
	public CompilationRelaxationsAttribute(ITypeable dummy) {
		super(dummy);
	}
	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE;
		public static final long versionSignature = 1355918497L;
		private static Type attributeUsageAttributeType;
		private static Type comVisibleAttributeType;
		/**
		 * Slot 0 gets ComVisibleAttribute(true) and slot 1 gets AttributeUsageAttribute(71) when
		 * attribType is assignable from each type; with isMarshalByRef set a boxed true goes to
		 * slot 0, and slots with no match stay null.
		 */
		public Object[] typeCustomAttribs(Type attribType, boolean isMarshalByRef) {
			Object[] ret = new Object[2];
			if(attribType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
				if (!isMarshalByRef) { ret[0] = new  ComVisibleAttribute(true); } else {
					if(attribType != null) ret[0] = Boxer.Box(true);
				}
			}
			if(attribType.IsAssignableFrom(attributeUsageAttributeType == null ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)) : attributeUsageAttributeType)) {
				if (!isMarshalByRef) { ret[1] = new  AttributeUsageAttribute(71); } else {
					if(attribType != null) ret[0] = Boxer.Box(true);
				}
			}
			return ret;
		}
		
		public void createTypeData() {
			addTypeData("System.Runtime.CompilerServices.CompilationRelaxationsAttribute", "mscorlib", 1056769, "typeCustomAttribs", null, null);
			addBaseType("System.Attribute");
		}
		public void createConstructorData() {
			// The final argument names the tag class, linking each registered constructor to the
			// Java overload with that tag parameter; the first uses System.Int32, the second the
			// enum type.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null,  createParameterInfo("relaxations", "System.Int32", 1, 0, null)}, "vmw.corlib_impl.PrivateTag_I$");
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null,  createParameterInfo("relaxations", "System.Runtime.CompilerServices.CompilationRelaxations", 1, 0, null)}, "vmw.corlib_impl.PrivateTag_LSystem_Runtime_CompilerServices_CompilationRelaxations$$$");
		}
		public void createPropertyData() {
			// The property is typed System.Int32 whichever constructor was used.
			addPropertyData("CompilationRelaxations", "System.Int32", 0, "get_CompilationRelaxations", null, null, null);
		}
		public void createFieldData() {
			addFieldData("relax", "relax", "System.Int32", 1, null);
		}
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] { "get_CompilationRelaxations"};
		}
		/**
		 * Expects a lower-cased name; returns null for anything but get_compilationrelaxations.
		 */
		protected MethodData[] createMethodData(java.lang.String lowerCaseMemberName) {
			if(lowerCaseMemberName.equals("get_compilationrelaxations")){
				GenericParameterType[] types = null;
				return new MethodData[]{TypeInfo.CreateMethodData("get_CompilationRelaxations", "get_CompilationRelaxations", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, types)}, types, 0, 0, 0)};
			}
			return null;
		}
		static {
			// Created once when __Attrib is initialized and shared by every call to _GetType.
			_INSTANCE = new __Attrib();
		}
	}
}
