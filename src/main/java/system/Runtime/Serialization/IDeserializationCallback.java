/*
 * Declares the OnDeserialization(sender) callback. Its nested __Attrib supplies the reflection
 * metadata: the interface's type data, its one method, and a custom-attribute callback named
 * typeCustomAttribs that reports ComVisibleAttribute(true).
 */
package system.Runtime.Serialization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IDeserializationCallback extends ITypeable {
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;

		public void createTypeData() {
			addTypeData("System.Runtime.Serialization.IDeserializationCallback", "mscorlib", 161, "typeCustomAttribs", null, null);
		}
 
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{ "OnDeserialization" };
		}
 	protected MethodData[] createMethodData(String methodSignature) { // method names all lowercase
		if (methodSignature.equals("ondeserialization")) {//	OnDeserialization
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("OnDeserialization", "OnDeserialization", 1478, 0, null, null, "", new ParameterInfo[]{  null,createParameterInfo("sender", "System.Object", 1, 0, null) }, null, 0, 0, 0)	
				,
			};
		}
			return null;
		}
	
		/**
		 * Always returns a one-slot array. If attrT accepts ComVisibleAttribute, the slot holds a
		 * new ComVisibleAttribute(true), or boxed true when transientValues is set; otherwise it
		 * stays null. The attribute Type is resolved on first use and cached.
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
	public void OnDeserialization(Object sender);
}
