/*
 * Records an assignment of one object into an array element addressed by several indices, applied
 * when an ObjectManager calls FixupImpl. The constructor stores the index vector, and FixupImpl
 * performs the store through the record being fixed. writeObject adds a FormatterServices
 * end-of-serialization notification after Java's default field writing. The nested TypeInfo
 * subclass describes the class, its base type, constructor, field and FixupImpl to the reflection
 * layer.
 */
package system.Runtime.Serialization;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;

/// <summary>Performs the fixup of an array element addressed by a set of indices.</summary>
public class MultiArrayFixupRecord extends BaseFixupRecord implements Cloneable, ITypeableImplementable {
	private static Class thisClass;

	@Override
	public Type _GetType() throws ClassNotFoundException {
		// Returns the descriptor only when the runtime class is exactly this one, so a subclass
		// instance gets null. The Class object is looked up once and cached in thisClass.
		return ((((thisClass == null) ? (thisClass = Class.forName("system.Runtime.Serialization.MultiArrayFixupRecord")) : thisClass) == getClass()) ? 1
			: 0) != 0 ? __Attrib._INSTANCE : null;
	}

	private int[] _indices;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public MultiArrayFixupRecord(ObjectRecord objectToBeFixed, int[] indices, ObjectRecord objectRequired) {
		super(objectToBeFixed, objectRequired);
		// The array reference is kept as passed, so later changes to the caller's array change
		// which element gets fixed.
		_indices = indices;
	}

	@Override
	protected void FixupImpl(ObjectManager manager) {
		// The required record's ObjectInstance is read at fixup time, not at construction, and the
		// whole index vector goes to SetArrayValue on the record being fixed.
		ObjectToBeFixed.SetArrayValue(manager, ObjectRequired.ObjectInstance, _indices);
	}

	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			// Fields are written by default serialization first, and FormatterServices is then
			// notified with this object, the stream and this exact class.
			FormatterServices.EndSerializationEvent(this, stream, ((thisClass == null) ? (thisClass =
				Class.forName("system.Runtime.Serialization.MultiArrayFixupRecord")) : thisClass));
		} catch (Throwable e) {
			// Checked exceptions from the stream or the class lookup leave unwrapped, even though
			// writeObject declares none.
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so no check runs and the original throwable propagates whether
		// it is checked or not. The RuntimeException return type only lets callers write throw in
		// front of the call.
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		@Override
		public void createTypeData() {
			addTypeData("System.Runtime.Serialization.MultiArrayFixupRecord", "mscorlib", 1048576, null, null, null);
			addBaseType("System.Runtime.Serialization.BaseFixupRecord");
		}

		@Override
		public void createConstructorData() {
			GenericParameterType[] types = null;

			// Slot 0 is null for the constructor, and the three parameters keep the Java
			// constructor's order at positions 1 to 3.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{
				null, createParameterInfo("objectToBeFixed", "System.Runtime.Serialization.ObjectRecord", 1, 0, types), createParameterInfo("indices",
					"System.Int32[]", 2, 0, types), createParameterInfo("objectRequired", "System.Runtime.Serialization.ObjectRecord", 3, 0, types)},
				null);
		}

		@Override
		public void createFieldData() {
			addFieldData("_indices", "_indices", "System.Int32[]", 1, null);
		}

		@Override
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{"FixupImpl"};
		}

		@Override
		protected MethodData[] createMethodData(String fullName) {
			if (fullName.equals("fixupimpl") == true) {
				MethodData[] datas = new MethodData[1];
				GenericParameterType[] types = null;

				datas[0] = TypeInfo.CreateMethodData("FixupImpl", "FixupImpl", 196, 0, null, null, "", new ParameterInfo[]{null,
					createParameterInfo("manager", "System.Runtime.Serialization.ObjectManager", 1, 0, types)}, types, 0, 0, 0);
				return datas;
			}
			return null;
		}
	}

	/**
	 * Leaves _indices unset and passes the ITypeable argument straight to the base constructor.
	 */
	public MultiArrayFixupRecord(ITypeable typeable) {
		super(typeable);
	}
}
