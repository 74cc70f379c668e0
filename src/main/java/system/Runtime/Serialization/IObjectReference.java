/*
 * Declares GetRealObject, which takes a StreamingContext and returns an Object. The nested
 * __Attrib carries the matching reflection metadata and reports ComVisibleAttribute(true) through
 * typeCustomAttribs.
 */
package system.Runtime.Serialization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface IObjectReference extends ITypeable {
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;

		public void createTypeData() {
			addTypeData("System.Runtime.Serialization.IObjectReference", "mscorlib", 161, "typeCustomAttribs", null, null);
		}
 
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{ "GetRealObject" };
		}
 	protected MethodData[] createMethodData(String methodSignature) { // method names all lowercase
		if (methodSignature.equals("getrealobject")) {//	GetRealObject
			// The return slot is a ParameterInfo for System.Object at position 0, and context
			// follows at position 1.
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("GetRealObject", "GetRealObject", 1478, 0, null, null, "", new ParameterInfo[]{  createParameterInfo(null, "System.Object", 0, 0, null),createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 1, 0, null) }, null, 0, 0, 0)	
				,
			};
		}
			return null;
		}
	
		/**
		 * Same attribute rule as the other serialization interfaces: a one-slot array, filled only
		 * when attrT accepts ComVisibleAttribute, with the attribute object or, when
		 * transientValues is set, boxed true.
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
	public Object GetRealObject(StreamingContext context);
}
