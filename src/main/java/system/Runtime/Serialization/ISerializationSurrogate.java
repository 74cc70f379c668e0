/*
 * Declares the two callbacks a surrogate uses to handle another object's serialization.
 * GetObjectData copies an object's state into a SerializationInfo, and SetObjectData receives an
 * object, that info, the context and the active surrogate selector, and returns an object. The
 * nested TypeInfo subclass exposes both methods to the reflection layer: it registers the type
 * name and assembly, names its attribute callback, and builds one MethodData per method name when
 * asked.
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

/// <summary>Allows an object to perform custom serialization.</summary>
public interface ISerializationSurrogate extends ITypeable {

	public void GetObjectData(Object obj, SerializationInfo info, StreamingContext context);

	public Object SetObjectData(Object obj, SerializationInfo info, StreamingContext context, ISurrogateSelector selector);

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;

		public Object[] typeCustomAttribs(Type type, boolean inherit) {
			Object[] attribs = new Object[1];

			// Returns a one-element array whose slot holds a ComVisibleAttribute(true) when
			// inherit is false, a boxed true when inherit is true, or null when the check fails.
			// The attribute Type is resolved once and then reused.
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
			addTypeData("System.Runtime.Serialization.ISerializationSurrogate", "mscorlib", 161, "typeCustomAttribs", null, null);
		}

		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{"GetObjectData", "SetObjectData"};
		}

		@Override
		protected MethodData[] createMethodData(String fullName) {
			// Each branch builds a fresh array on every call, and a name that matches neither
			// lowercase key falls through to null.
			if (fullName.equals("getobjectdata") == true) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;

				// Slot 0 is null since GetObjectData returns void, leaving obj, info and context
				// at positions 1 to 3.
				datas[0] = TypeInfo.CreateMethodData("GetObjectData", "GetObjectData", 1478, 0, null, null, "", new ParameterInfo[]{null,
					createParameterInfo("obj", "System.Object", 1, 0, types), createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 2,
						0, types), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 3, 0, types)}, types, 0, 0, 0);
				return datas;
			}
			if (fullName.equals("setobjectdata") == true) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;

				// Unlike GetObjectData, slot 0 here is an unnamed System.Object entry for the
				// return value, so the four arguments occupy positions 1 to 4.
				datas[0] = TypeInfo.CreateMethodData("SetObjectData", "SetObjectData", 1478, 0, null, null, "", new ParameterInfo[]{
					createParameterInfo(null, "System.Object", 0, 0, types), createParameterInfo("obj", "System.Object", 1, 0, types),
					createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 2, 0, types), createParameterInfo("context",
						"System.Runtime.Serialization.StreamingContext", 3, 0, types), createParameterInfo("selector",
						"System.Runtime.Serialization.ISurrogateSelector", 4, 0, types)}, types, 0, 0, 1);
				return datas;
			}
			return null;
		}
	}
}
