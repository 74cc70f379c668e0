/*
 * Declares a chain of surrogate selectors. ChainSelector takes another selector, GetNextSelector
 * returns one, and GetSurrogate looks up a serialization surrogate for a type and streaming
 * context, with its selector argument passed through an ObjectRefWrapper. The nested TypeInfo
 * subclass registers the interface under its .NET name and assembly, and builds method metadata
 * lazily for each of the three names it lists as non-private.
 */
package system.Runtime.Serialization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

/// <summary>Allows one object to substitute for another during serialization or deserialization.</summary>
public interface ISurrogateSelector extends ITypeable {
	public void ChainSelector(ISurrogateSelector selector);

	public ISurrogateSelector GetNextSelector();

	public ISerializationSurrogate GetSurrogate(Type type, StreamingContext context, ObjectRefWrapper selector);

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type comVisibleAttributeType;

		public Object[] typeCustomAttribs(Type type, boolean inherit) {
			Object[] attribs = new Object[1];

			// The attribute Type is looked up by name only while the static field is null, and
			// later calls reuse the cached value. The result array always has length one, with
			// null left in it when the check fails.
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
			addTypeData("System.Runtime.Serialization.ISurrogateSelector", "mscorlib", 161, "typeCustomAttribs", null, null);
		}

		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{"ChainSelector", "GetNextSelector", "GetSurrogate"};
		}

		@Override
		protected MethodData[] createMethodData(String fullName) {
			// Each matching branch returns a new one-element MethodData array. Names other than
			// the three lowercase keys reach the final null.
			if (fullName.equals("chainselector") == true) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;

				datas[0] = TypeInfo.CreateMethodData("ChainSelector", "ChainSelector", 1478, 0, null, null, "", new ParameterInfo[]{
					null, createParameterInfo("selector", "System.Runtime.Serialization.ISurrogateSelector", 1, 0, types)}, types, 0, 0, 0);
				return datas;
			}
			if (fullName.equals("getnextselector") == true) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;

				// GetNextSelector takes no arguments, so its array holds only the unnamed
				// return-type entry at position 0.
				datas[0] = TypeInfo.CreateMethodData("GetNextSelector", "GetNextSelector", 1478, 0, null, null, "", new ParameterInfo[]{
					createParameterInfo(null, "System.Runtime.Serialization.ISurrogateSelector", 0, 0, types)}, types, 0, 0, 1);
				return datas;
			}
			if (fullName.equals("getsurrogate") == true) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;

				// The return type takes slot 0, and the three arguments follow at positions 1 to
				// 3. Selector is the parameter carried as an ObjectRefWrapper in the Java
				// signature, and it is the only one built with a non-zero value (32770) in that
				// argument.
				datas[0] = TypeInfo.CreateMethodData("GetSurrogate", "GetSurrogate", 1478, 0, null, null, "", new ParameterInfo[]{
					createParameterInfo(null, "System.Runtime.Serialization.ISerializationSurrogate", 0, 0, types), createParameterInfo("type",
						"System.Type", 1, 0, types), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, types),
					createParameterInfo("selector", "System.Runtime.Serialization.ISurrogateSelector", 3, 32770, types)}, types, 0, 0, 2);
				return datas;
			}
			return null;
		}
	}
}
