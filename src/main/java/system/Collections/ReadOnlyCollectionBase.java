/*
 * Provides an abstract base for read-only collections that wraps a private ArrayList. Subclasses
 * fill and read that list through get_InnerList, while Count, enumeration, copying and the
 * synchronization queries forward to it. Each public ICollection or IEnumerable member only calls
 * a private method named after its interface, in the manner of an explicit interface
 * implementation. The nested __Attrib describes the type's base, interfaces, constructor,
 * properties, field and methods to the reflection layer, mapping each reflected name to its Java
 * method name.
 */
package system.Collections;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public abstract class ReadOnlyCollectionBase extends system.Object implements Cloneable, ITypeableImplementable, Serializable, ICollection, IEnumerable {

    /**
     * The no-argument constructor creates this list, but the ITypeable constructor leaves it null.
     * Every collection member reads the list through get_InnerList, so those members depend on the
     * no-argument path.
     */
    private ArrayList list;
    public static final long serialVersionUID = 13303790L;

    @Override
    public Type _GetType() throws ClassNotFoundException {
        boolean isExactType = false;
        try {
            // The Class object is loaded by name on the first call and cached in
            // readOnlyCollectionBaseClass.
            isExactType = (readOnlyCollectionBaseClass == null ? (readOnlyCollectionBaseClass = java.lang.Class.forName("system.Collections.ReadOnlyCollectionBase")) : readOnlyCollectionBaseClass) == this.getClass();
        } catch (Exception ex) {
            // ClassNotFoundException and runtime exceptions propagate unchanged. Any other
            // exception leaves isExactType false, so the method returns null.
            if (ex instanceof ClassNotFoundException) {
                throw (ClassNotFoundException) ex;
            }
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
        }
        return isExactType ? ReadOnlyCollectionBase.__Attrib._INSTANCE : null;
    }

    @Override
    public void CopyTo(Object array, int index) {
        System_Collections_ICollection_CopyTo(array, index);

    }

    @Override
    public Object get_SyncRoot() {
        return System_Collections_ICollection_get_SyncRoot();

    }

    @Override
    public IEnumerator GetEnumerator() {
        // Takes two hops: the private IEnumerable method calls the mangled GetEnumerator$L method,
        // which returns the inner list's enumerator. A subclass that overrides the mangled method
        // therefore changes this path as well.
        return System_Collections_IEnumerable_GetEnumerator();

    }

    @Override
    public boolean get_IsSynchronized() {
        return System_Collections_ICollection_get_IsSynchronized();
    }
    private static Class readOnlyCollectionBaseClass;
    public static final long versionSignature = 1355918497L;

    /**
     * Initializes a new instance of the System.Collections.ReadOnlyCollectionBase
     * class.
     */
    protected ReadOnlyCollectionBase() {
        super();
        // Every instance built this way starts with an empty list, so get_Count returns 0 until a
        // subclass adds items through get_InnerList.
        list = new ArrayList();
    }

    /**
     * Gets the number of elements contained in the List.
     */
    public int get_Count() {
        return (get_InnerList().get_Count());
    }

    /**
     * This method carries the reflected name GetEnumerator in mangled form. The metadata entry
     * keyed getenumerator points at this Java name.
     */
    public IEnumerator GetEnumerator$LSystem_Collections_IEnumerator$$$ReadOnlyCollectionBase$$() {
        return (get_InnerList().GetEnumerator());
    }

    /**
     * Final, so subclasses cannot swap the backing list; they receive the same instance that every
     * read-only member reads.
     */
    protected final ArrayList get_InnerList() {
        return list;
    }

    /**
     * Explicit implementation of IEnumerable.GetEnumerator.
     */
    private IEnumerator System_Collections_IEnumerable_GetEnumerator() {
        return GetEnumerator$LSystem_Collections_IEnumerator$$$ReadOnlyCollectionBase$$();
    }

    private void System_Collections_ICollection_CopyTo(Object array, int index) {
        ArrayList monitor;
        // Holds the inner list's monitor for the whole copy, so another thread synchronizing on
        // that list object cannot interleave with it. The array and index are passed through
        // without checks here.
        synchronized (monitor = get_InnerList()) {
            get_InnerList().CopyTo(array, index);
        }
    }

    private Object System_Collections_ICollection_get_SyncRoot() {
        // SyncRoot and IsSynchronized come from the inner list itself, so they report whatever
        // that ArrayList reports.
        return get_InnerList().get_SyncRoot();
    }

    private boolean System_Collections_ICollection_get_IsSynchronized() {
        return get_InnerList().get_IsSynchronized();
    }

    /**
     * Passes the typeable to the base constructor without creating list, so get_Count and the
     * other collection members have no backing list on this path.
     */
    public ReadOnlyCollectionBase(ITypeable typeable) {
        super(typeable);
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final ReadOnlyCollectionBase.__Attrib _INSTANCE = new ReadOnlyCollectionBase.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;

        public __Attrib() {
        }

        /**
         * Uses the same one-slot scheme as the interfaces: a ComVisibleAttribute(true) when
         * inherit is false, a boxed true when inherit is true, and a null slot when caller is not
         * assignable from ComVisibleAttribute.
         */
        public Object[] typeCustomAttribs(Type caller, boolean inherit) {
            int index = 0;

            Object[] attributes = new Object[1];

            if (caller.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
                if (!inherit) {
                    attributes[index++] = new ComVisibleAttribute(true);
                } else if (caller != null) {
                    attributes[index++] = Boxer.Box(true);
                }
            }

            return attributes;
        }

        public void createTypeData() {
            addTypeData("System.Collections.ReadOnlyCollectionBase", "mscorlib", 1056897, "typeCustomAttribs", (String[]) null, (String[]) null);
            // Records System.Object as the base type and the two collection interface names,
            // leaving out the Java-only interfaces the class also implements.
            addBaseType("System.Object");
            String[] interfaces = new String[2];

            interfaces[0] = "System.Collections.ICollection";
            interfaces[1] = "System.Collections.IEnumerable";

            addInterfaces(interfaces);
        }

        public void createConstructorData() {
            String[] modifiers = null;

            // The lone null parameter entry describes the parameterless constructor; the ITypeable
            // constructor gets no entry.
            addConstructorData(".ctor", 6276, 0, modifiers, (String[]) null, new ParameterInfo[]{null}, (GenericParameterType[]) null);
        }

        public void createPropertyData() {
            addPropertyData("Count", "System.Int32", 0, "get_Count", (String) null, (String) null, (String[]) null);
            addPropertyData("InnerList", "System.Collections.ArrayList", 0, "get_InnerList", (String) null, (String) null, (String[]) null);

            // The explicit-interface properties use dotted reflected names and dotted getter
            // names. createMethodData pairs those getter names with underscore Java methods such
            // as System_Collections_ICollection_get_SyncRoot.
            addPropertyData("System.Collections.ICollection.SyncRoot", "System.Object", 0, "System.Collections.ICollection.get_SyncRoot", (String) null, (String) null, (String[]) null);
            addPropertyData("System.Collections.ICollection.IsSynchronized", "System.Boolean", 0, "System.Collections.ICollection.get_IsSynchronized", (String) null, (String) null, (String[]) null);
        }

        public void createFieldData() {
            addFieldData("list", "list", "System.Collections.ArrayList", 1, (String[]) null);
        }

        /**
         * These names are listed separately from the public ones. Their descriptor indexes
         * continue after the three non-private methods, running from 3 to 6 in this order.
         */
        protected String[] GetPrivateMethodsNames() {
            return new String[]{"System_Collections_IEnumerable_GetEnumerator", "System_Collections_ICollection_CopyTo",
                        "System_Collections_ICollection_get_SyncRoot", "System_Collections_ICollection_get_IsSynchronized"};
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"get_Count", "GetEnumerator", "get_InnerList"};
        }

        /**
         * Keys are the lowercased entries of the two name lists. The first CreateMethodData
         * argument is the reflected name and the second is the Java name; they differ for
         * GetEnumerator and for every explicit interface member. For example,
         * system_collections_icollection_copyto yields the reflected name
         * System.Collections.ICollection.CopyTo, backed by System_Collections_ICollection_CopyTo
         * at index 4. Unknown keys return null.
         */
        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("get_count")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                md[0] = TypeInfo.CreateMethodData("get_Count", "get_Count", 2502, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Int32", 0, 0, typeParams)}, typeParams, 0, 0, 0);
                return md;
            }

            if (methodName.equals("get_innerlist")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                md[0] = TypeInfo.CreateMethodData("get_InnerList", "get_InnerList", 2180, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Collections.ArrayList", 0, 0, typeParams)}, typeParams, 0, 0, 2);
                return md;
            }

            if (methodName.equals("getenumerator")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                md[0] = TypeInfo.CreateMethodData("GetEnumerator", "GetEnumerator$LSystem_Collections_IEnumerator$$$ReadOnlyCollectionBase$$", 454, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Collections.IEnumerator", 0, 0, typeParams)}, typeParams, 0, 0, 1);
                return md;
            }

            if (methodName.equals("system_collections_icollection_copyto")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                // The leading null stands for the void return, followed by array and index at
                // positions 1 and 2.
                md[0] = TypeInfo.CreateMethodData("System.Collections.ICollection.CopyTo", "System_Collections_ICollection_CopyTo", 481, 0, (String) null, (String[]) null, "", new ParameterInfo[]{null, createParameterInfo("array", "System.Array", 1, 0, typeParams), createParameterInfo("index", "System.Int32", 2, 0, typeParams)}, typeParams, 0, 0, 4);
                return md;
            }

            if (methodName.equals("system_collections_icollection_get_issynchronized")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                md[0] = TypeInfo.CreateMethodData("System.Collections.ICollection.get_IsSynchronized", "System_Collections_ICollection_get_IsSynchronized", 2529, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Boolean", 0, 0, typeParams)}, typeParams, 0, 0, 6);
                return md;
            }

            if (methodName.equals("system_collections_icollection_get_syncroot")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                md[0] = TypeInfo.CreateMethodData("System.Collections.ICollection.get_SyncRoot", "System_Collections_ICollection_get_SyncRoot", 2529, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Object", 0, 0, typeParams)}, typeParams, 0, 0, 5);
                return md;
            }

            if (methodName.equals("system_collections_ienumerable_getenumerator")) {
                MethodData[] md = new MethodData[1];

                GenericParameterType[] typeParams;
                typeParams = null;
                md[0] = TypeInfo.CreateMethodData("System.Collections.IEnumerable.GetEnumerator", "System_Collections_IEnumerable_GetEnumerator", 481, 0, (String) null, (String[]) null, "", new ParameterInfo[]{createParameterInfo((String) null, "System.Collections.IEnumerator", 0, 0, typeParams)}, typeParams, 0, 0, 3);
                return md;
            }
            return null;
        }
    }
}
