/*
 * An abstract serializable base whose subclasses map an assembly name and a type name to a Type
 * through BindToType. The nested __Attrib singleton reports reflection data for this base only:
 * its name, its System.Object base, its constructor, the BindToType method and a
 * ComVisibleAttribute. Because _GetType compares the exact class, a subclass instance gets null
 * from it unless the subclass overrides _GetType.
 */
package system.Runtime.Serialization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;

@SuppressWarnings("serial")
public abstract class SerializationBinder extends system.Object implements Cloneable, ITypeableImplementable, java.io.Serializable {
	
	/**
	 * Each implementation decides how the pair of names resolves to a Type; nothing in this base
	 * constrains the result.
	 */
	public abstract Type BindToType(String assemblyName, String typeName);
	
	public SerializationBinder(ITypeable javaToPort) {
		super(javaToPort);
	}
	
	protected SerializationBinder() {
	}

	// Type information is only reported for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
		return getClass() == SerializationBinder.class ? __Attrib._INSTANCE : null;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public static class __Attrib extends TypeInfo implements Cloneable { 
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		
		private static system.Type comVisibleAttributeType;
		
		/**
		 * The result has a single slot, filled only when types is assignable from the cached
		 * ComVisibleAttribute type. It holds a ComVisibleAttribute instance when signature is
		 * false and a boxed true otherwise.
		 */
		public Object[] typeCustomAttribs(system.Type types, boolean signature) {
			Object[] objects = new Object[1];
	        if (types.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType :
	        	(comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))){
	        	if (!signature)
                    objects[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
                else if (types != null)
                    objects[0] = Boxer.Box(true);
	        }
	        return objects;
	    }
		
		@Override
	    protected String[] GetNonPrivateMethodsNames() {
	        return new String[] { "BindToType" };
	    }
		
		@Override
	    protected MethodData[] createMethodData(String lookup) {
	        // The lower-case lookup "bindtotype" is the only name recognized; any other name
	        // returns null. Position 0 describes the System.Type result, and the two string
	        // parameters follow at positions 1 and 2.
	        if (lookup.equals("bindtotype")) {
	            GenericParameterType[] genericParameterTypes = null;
	            return new MethodData[] { CreateMethodData("BindToType", "BindToType", 1478, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Type", 0, 0, genericParameterTypes),
	         			  createParameterInfo("assemblyName", "System.String", 1, 0, genericParameterTypes),
	         			  createParameterInfo("typeName", "System.String", 2, 0, genericParameterTypes) }, genericParameterTypes, 0, 0, 0) };
	        }
	        return null;
	    }
		
		@Override
		public void createTypeData() {
			// "typeCustomAttribs" refers to the method above by name, so the two must be renamed
			// together.
			addTypeData("System.Runtime.Serialization.SerializationBinder", "mscorlib", 1056897, "typeCustomAttribs", null, null);
			addBaseType("System.Object");
		}
		
		@Override
		public void createConstructorData() {
			addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] { null, }, null);
		}
	}
}
