/*
 * Keeps one by-ref flag per parameter in a boolean array, read and written through the Item
 * accessors. __Ctor__ must run first; before it, or after __ZeroInit__, the array is null and any
 * Item access throws NullPointerException. __Copy__ and __Clone__ copy the array reference, so a
 * clone and its source share the same flags. The nested __Attrib registers the constructor, the
 * Item indexer, the field and the accessor method data for reflection.
 */
package system.Reflection;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public final class ParameterModifier
	extends ValueType
	implements Cloneable, ITypeableImplementable, Serializable {

	private static Class cachedClass;

	/**
	 * Null until __Ctor__ allocates it; its length is the parameter count.
	 */
	private boolean _byref[];

	public Type _GetType() throws ClassNotFoundException {
		// Only an instance of exactly this class gets the metadata singleton; otherwise null.
		return (cachedClass == null ? (cachedClass = Class.forName("system.Reflection.ParameterModifier")) : cachedClass) == getClass() ? ParameterModifier.__Attrib._INSTANCE : null;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	private void writeObject(ObjectOutputStream s) {
		try {
			// Fields are written before FormatterServices gets the end event; any failure is
			// rethrown unchecked.
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, cachedClass == null ? cachedClass = Class.forName("system.Reflection.ParameterModifier") : cachedClass);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public void __ZeroInit__() {
		this._byref = null;
	}

	public boolean __Equals__(Object that) {
		if (that instanceof ParameterModifier) {
			ParameterModifier t = (ParameterModifier)that;

			// The result rests entirely on ObjectStaticWrapper.Equals applied to the two arrays.
			if (ObjectStaticWrapper.Equals(this._byref, t._byref)) {
				return true;
			}
		}
		return false;
	}

	public void __Copy__(Object that) {
		this._byref = ((ParameterModifier)that)._byref;
	}

	public Object __Clone__() {
		ValueType o = new ParameterModifier();
		o.__Copy__(this);
		return o;
	}

	public int __GetHashCode__() {
		// A null array yields the fixed -1, so every unconstructed instance hashes alike.
		if (_byref != null) {
			return ObjectStaticWrapper.hashCode(_byref);
		}
		return -1;
	}

	public void __Ctor__(int parameterCount) {
		try {
			// A count of zero or below is rejected, for example 0 or -2, before any array is
			// allocated.
			if (parameterCount <= 0) {
				throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("Must specify one or more parameters."));
			}
			// Java fills a new boolean array with false, so __Ctor__(3) gives three false entries.
			_byref = new boolean[parameterCount];
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * No check of its own: an index outside 0 to length-1 raises ArrayIndexOutOfBoundsException.
	 */
	public final boolean get_Item(int index) {
		return _byref[index];
	}

	public final void set_Item(int index, boolean value) {
		_byref[index] = value;
	}

	public static class __Attrib
		extends TypeInfo
		implements Cloneable {

		public static final ParameterModifier.__Attrib _INSTANCE = new ParameterModifier.__Attrib();
		public static final long versionSignature = 1355918497L;
		private static Type defaultMemberAttributeType;
		private static Type comVisibleAttributeType;

		public Object[] typeCustomAttribs(Type attrType, boolean inherited) {
			Object[] attrs = new Object[2];
			if (attrType.IsAssignableFrom(defaultMemberAttributeType == null ? (defaultMemberAttributeType = Type.GetType("System.Reflection.DefaultMemberAttribute", true)) : defaultMemberAttributeType)) {
				if (!inherited) {
					// Marks Item as the default member, matching the indexer registered in
					// createPropertyData.
					attrs[0] = new DefaultMemberAttribute("Item");
				} else {
					if (attrType != null) {
						attrs[0] = Boxer.Box(true);
					}
				}
			}
			if (attrType.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
				if (!inherited) {
					attrs[1] = new ComVisibleAttribute(true);
				} else {
					if (attrType != null) {
						attrs[0] = Boxer.Box(true);
					}
				}
			}
			return attrs;
		}

		public void createTypeData() {
			addTypeData("System.Reflection.ParameterModifier", "mscorlib", 1057033, "typeCustomAttribs", null, null);
			addBaseType("System.ValueType");
		}

		protected boolean IsValueTypeImpl() {
			return true;
		}

		public void createConstructorData() {
			// Slot 0 of the parameter array describes the return value and is null when there is
			// none; parameterCount sits at position 1.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("parameterCount", "System.Int32", 1, 0, null) }, null);
		}

		public void createPropertyData() {
			// The last argument lists the indexer's parameter types, one Int32 here.
			addPropertyData("Item", "System.Boolean", 0, "get_Item", "set_Item", "System.Int32;", null);
		}

		public void createFieldData() {
			addFieldData("_byref", "_byref", "System.Boolean[]", 1, null);
		}

		protected String[] GetNonPrivateMethodsNames() {
			// These are the names for which createMethodData can build data.
			return new String[]{"get_Item", "set_Item"};
		}

		protected MethodData[] createMethodData(String name) {
			// Only the exact lowercase strings get_item and set_item match; any other name returns
			// null.
			if (name.equals("get_item")) {
				MethodData[] mi = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				// Slot 0 carries the Boolean return type with no name, and index follows at
				// position 1.
				mi[0] = TypeInfo.CreateMethodData("get_Item", "get_Item", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, genericTypes), createParameterInfo("index", "System.Int32", 1, 0, genericTypes) }, genericTypes, 0, 0, 0);
				return mi;
			}
			if (name.equals("set_item")) {
				MethodData[] mi = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				// Slot 0 is null because the setter returns nothing; value sits at position 2.
				mi[0] = TypeInfo.CreateMethodData("set_Item", "set_Item", 2182, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("index", "System.Int32", 1, 0, genericTypes), createParameterInfo("value", "System.Boolean", 2, 0, genericTypes) }, genericTypes, 0, 0, 1);
				return mi;
			}
			return null;
		}

	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}

}
