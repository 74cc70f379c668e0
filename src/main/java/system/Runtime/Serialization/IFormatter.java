/*
 * Defines the formatter contract: read/write Binder, Context and SurrogateSelector properties,
 * plus Serialize and Deserialize over a Stream. GHObjectOutputStream reads SurrogateSelector and
 * Context from it to pick a surrogate for each object. The nested __Attrib registers the same
 * members as reflection metadata, pairing each property with its get_ and set_ methods. It also
 * names typeCustomAttribs as the callback that reports ComVisibleAttribute(true).
 */
package system.Runtime.Serialization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.IO.Stream;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IFormatter extends ITypeable {
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;

		public void createTypeData() {
			addTypeData("System.Runtime.Serialization.IFormatter", "mscorlib", 161, "typeCustomAttribs", null, null);
		}
 
	
		public void createPropertyData() {
			// Each property entry names its getter and setter by string, so these strings must
			// match the method names listed below.
			addPropertyData("Binder", "System.Runtime.Serialization.SerializationBinder", 0, "get_Binder", "set_Binder", null, null);
			addPropertyData("Context", "System.Runtime.Serialization.StreamingContext", 0, "get_Context", "set_Context", null, null);
			addPropertyData("SurrogateSelector", "System.Runtime.Serialization.ISurrogateSelector", 0, "get_SurrogateSelector", "set_SurrogateSelector", null, null);
		}
 
		protected String[] GetNonPrivateMethodsNames() {
			// createMethodData matches the lowercased form of each of these names.
			return new String[]{ "get_Binder", "set_Binder", "get_Context", "set_Context", "get_SurrogateSelector", "set_SurrogateSelector", "Deserialize", "Serialize" };
		}
 	protected MethodData[] createMethodData(String methodSignature) { // method names all lowercase
		if (methodSignature.equals("deserialize")) {//	Deserialize
			// Deserialize's first slot describes its System.Object return value; Serialize,
			// further down, has a null first slot because it returns nothing.
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("Deserialize", "Deserialize", 1478, 0, null, null, "", new ParameterInfo[]{  createParameterInfo(null, "System.Object", 0, 0, null),createParameterInfo("serializationStream", "System.IO.Stream", 1, 0, null) }, null, 0, 0, 6)	
				,
			};
		}
		if (methodSignature.equals("get_binder")) {//	get_Binder
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("get_Binder", "get_Binder", 3526, 0, null, null, "", new ParameterInfo[]{  createParameterInfo(null, "System.Runtime.Serialization.SerializationBinder", 0, 0, null) }, null, 0, 0, 0)	
				,
			};
		}
		if (methodSignature.equals("get_context")) {//	get_Context
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("get_Context", "get_Context", 3526, 0, null, null, "", new ParameterInfo[]{  createParameterInfo(null, "System.Runtime.Serialization.StreamingContext", 0, 0, null) }, null, 0, 0, 2)	
				,
			};
		}
		if (methodSignature.equals("get_surrogateselector")) {//	get_SurrogateSelector
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("get_SurrogateSelector", "get_SurrogateSelector", 3526, 0, null, null, "", new ParameterInfo[]{  createParameterInfo(null, "System.Runtime.Serialization.ISurrogateSelector", 0, 0, null) }, null, 0, 0, 4)	
				,
			};
		}
		if (methodSignature.equals("serialize")) {//	Serialize
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("Serialize", "Serialize", 1478, 0, null, null, "", new ParameterInfo[]{  null,createParameterInfo("serializationStream", "System.IO.Stream", 1, 0, null) ,createParameterInfo("graph", "System.Object", 2, 0, null) }, null, 0, 0, 7)	
				,
			};
		}
		if (methodSignature.equals("set_binder")) {//	set_Binder
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("set_Binder", "set_Binder", 3526, 0, null, null, "", new ParameterInfo[]{  null,createParameterInfo("value", "System.Runtime.Serialization.SerializationBinder", 1, 0, null) }, null, 0, 0, 1)	
				,
			};
		}
		if (methodSignature.equals("set_context")) {//	set_Context
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("set_Context", "set_Context", 3526, 0, null, null, "", new ParameterInfo[]{  null,createParameterInfo("value", "System.Runtime.Serialization.StreamingContext", 1, 0, null) }, null, 0, 0, 3)	
				,
			};
		}
		if (methodSignature.equals("set_surrogateselector")) {//	set_SurrogateSelector
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("set_SurrogateSelector", "set_SurrogateSelector", 3526, 0, null, null, "", new ParameterInfo[]{  null,createParameterInfo("value", "System.Runtime.Serialization.ISurrogateSelector", 1, 0, null) }, null, 0, 0, 5)	
				,
			};
		}
			return null;
		}
	
		/**
		 * Returns a one-slot array. For any attrT that accepts ComVisibleAttribute, the slot holds
		 * a new ComVisibleAttribute(true), or boxed true when transientValues is set; otherwise it
		 * stays null. The attribute Type is looked up on first use with throw-on-error set and
		 * cached in comVisibleAttributeType.
		 */
		public Object[] typeCustomAttribs(Type attrT, boolean transientValues) {
			Object[] ret = new Object[1];
			if (comVisibleAttributeType == null)
				comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true);
			if (attrT.IsAssignableFrom(comVisibleAttributeType)) {
				if (!transientValues)
					ret[0] = new ComVisibleAttribute(true);
				else
					if (attrT != null)
						ret[0] = Boxer.Box(true);
			}
			return ret;
		}
	}
	public SerializationBinder get_Binder();
	public void set_Binder(SerializationBinder value);
	/**
	 * GHObjectOutputStream passes this context to the surrogate selector when looking up a
	 * surrogate.
	 */
	public StreamingContext get_Context();
	public void set_Context(StreamingContext value);
	/**
	 * A null selector makes GHObjectOutputStream write every object without surrogate
	 * substitution.
	 */
	public ISurrogateSelector get_SurrogateSelector();
	public void set_SurrogateSelector(ISurrogateSelector value);
	/**
	 * Serialize and Deserialize work on a system.IO Stream, not a java.io stream.
	 */
	public Object Deserialize(Stream serializationStream);
	public void Serialize(Stream serializationStream, Object graph);
}
