/*
 * Declares the single GetObjectData callback through which an object writes its own state into a
 * SerializationInfo. It pairs that callback with a nested TypeInfo subclass that describes the
 * interface to the reflection layer. The descriptor's shared instance registers the type name and
 * assembly, names its custom-attribute callback, and builds method metadata on demand for each
 * name in its method list.
 */
package system.Runtime.Serialization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

/// <summary>Allows an object to control its own serialization and deserialization.</summary>
public interface ISerializable extends ITypeable {
	public void GetObjectData(SerializationInfo info, StreamingContext context);

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;

		public Object[] typeCustomAttribs(Type type, boolean inherit) {
			Object[] attribs = new Object[1];

			// The attribute Type is resolved by name on the first call and cached in the static
			// field. The single result slot stays null when the assignability check fails.
			if (type.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType) == true) {
				if (inherit == false)
					attribs[0] = new ComVisibleAttribute(true);
				else
					if (type != null) attribs[0] = Boxer.Box(true);
			}
			return attribs;
		}

		@Override
		public void createTypeData() {
			addTypeData("System.Runtime.Serialization.ISerializable", "mscorlib", 161, "typeCustomAttribs", null, null);
		}

		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]
				{"GetObjectData"};
		}

		@Override
		protected MethodData[] createMethodData(String fullName) {
			// The lookup name is compared in lowercase, so a mixed-case name yields null just like
			// an unknown one.
			if (fullName.equals("getobjectdata") == true) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;

				// Slot 0 is null because GetObjectData returns void, which leaves info and context
				// at positions 1 and 2.
				datas[0] = TypeInfo.CreateMethodData("GetObjectData", "GetObjectData", 1478, 0, null, null, "", new ParameterInfo[]{
					null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, types), createParameterInfo(
						"context", "System.Runtime.Serialization.StreamingContext", 2, 0, types)
					}, types, 0, 0, 0);
				return datas;
			}
			return null;
		}
	}
}
