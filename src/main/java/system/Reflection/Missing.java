/*
 * Keeps one shared Missing instance in the static Value field, together with reflection metadata
 * and serialization hooks. __Attrib registers the type with System.Object as its base and
 * ISerializable as its interface, along with one constructor, the Value field and one private
 * method. createMethodData describes that method and names methodAttr_723 as the source of its
 * custom attributes. GetObjectData forwards to a private method with an empty body, and Java
 * serialization calls writeReplace before writeObject.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.GenericParameterType;
import system.MonoTODOAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.ISerializable;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;

public final class Missing extends system.Object implements java.lang.Cloneable, ITypeableImplementable, Serializable, ISerializable {


	// Original type object: Missing$__Attrib
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable {			
		public static final Missing.__Attrib _INSTANCE = new Missing.__Attrib();

		/**
		 * Slot 0 carries ComVisible. It holds a new ComVisibleAttribute(true) when inherit is
		 * false and a boxed true when it is true. It stays null if the requested type is not
		 * assignable from ComVisibleAttribute.
		 */
		public Object[] typeCustomAttribs(Type type, boolean inherit) {
			Object[] result = new Object[1];
			if (type.IsAssignableFrom((type$System$Runtime$InteropServices$ComVisibleAttribute==null)?type$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true):type$System$Runtime$InteropServices$ComVisibleAttribute)) {
					if (inherit == false)
						result[0] = new ComVisibleAttribute(true);
					else if (type != null)
						result[0] = Boxer.Box(true);
			}
			return result;
		}
		public void createTypeData() {
			addTypeData("System.Reflection.Missing", "mscorlib",1057025,"typeCustomAttribs",null,null);
			addBaseType("System.Object");	
			addInterfaces (new String[]{"System.Runtime.Serialization.ISerializable", });
		}








		public static final long versionSignature = 1355918497L;

		public void createConstructorData() {
			// A single constructor entry whose parameter array holds only a null slot, matching
			// the parameterless Missing().
			addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo [] 	{null, }, null);
		}

		/**
		 * Same shape as typeCustomAttribs but reports MonoTODOAttribute. createMethodData names it
		 * as the attribute source for the GetObjectData entry.
		 */
		public Object[] methodAttr_723(Type type, boolean inherit) {
			Object[] result = new Object[1];
			if (type.IsAssignableFrom((type$System$MonoTODOAttribute==null)?type$System$MonoTODOAttribute = Type.GetType("System.MonoTODOAttribute", true):type$System$MonoTODOAttribute)) {
					if (inherit == false)
						result[0] = new MonoTODOAttribute();
					else if (type != null)
						result[0] = Boxer.Box(true);
			}
			return result;
		}


		public void createFieldData() {
			addFieldData("Value", "Value", "System.Reflection.Missing", 54 /*public, static , InitOnly*/, null);
		}

		protected String[] GetPrivateMethodsNames() {
			return new String[] {"System_Runtime_Serialization_ISerializable_GetObjectData",};
		}
		/**
		 * Builds data only for the exact lowercase name compared below; any other string returns
		 * null.
		 */
		protected MethodData[] createMethodData(String privateName) {
		GenericParameterType[] genericParameters = null;
				if(privateName.equals("system_runtime_serialization_iserializable_getobjectdata")) {

// Slot 0 of the parameter array is left null, so info and context sit at indexes 1 and 2, equal to
// the positions passed to createParameterInfo.
MethodData m[] = new MethodData[1];
m[0] = TypeInfo.CreateMethodData("System.Runtime.Serialization.ISerializable.GetObjectData", "System_Runtime_Serialization_ISerializable_GetObjectData", 481, 0, "methodAttr_723", null, "", new ParameterInfo [] 
				{
					null,
					 createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, genericParameters),
					 createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, genericParameters),
				},
				genericParameters, 0, 0, 0);
					return m;
				}
				return null;
		}

		private static Type type$System$MonoTODOAttribute;
		private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;
}

	public Type _GetType() throws java.lang.ClassNotFoundException {
		// Missing is final, so no subclass instance can reach the null branch of this identity
		// check.
		return (  (!(((classRef==null)?classRef=java.lang.Class.forName("system.Reflection.Missing"):classRef)==getClass()))  ?null: Missing.__Attrib._INSTANCE);
	}
	public void GetObjectData(SerializationInfo info,StreamingContext context) {
		System_Runtime_Serialization_ISerializable_GetObjectData(info, context);
	}

	public static Missing Value;
	private static java.lang.Class classRef;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Missing(){}
	/**
	 * The body is empty, so GetObjectData adds nothing to info.
	 */
	private void System_Runtime_Serialization_ISerializable_GetObjectData(final SerializationInfo info, final StreamingContext context){
	}

	/**
	 * Java serialization writes whatever FormatterServices.writeObject returns in place of this
	 * object.
	 */
	protected Object writeReplace(){
		return FormatterServices.writeObject(this);
	}
	private void writeObject(java.io.ObjectOutputStream out){
		try {
			out.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (this.classRef==null)?this.classRef=java.lang.Class.forName("system.Reflection.Missing"):this.classRef);
		} catch (Throwable th) {
			throw rethrow$(th);


		}
	}
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
		throw (T)x;
	}

	public Missing(ITypeable manualInit){ super(manualInit); }
	static {
		// Static initializers run in source order. This one sets Value to null, and the next
		// replaces it with a new Missing, which is what Value holds once the class is initialized.
		Value = null;
	}
	static {
		Value = new Missing();
	}

}
