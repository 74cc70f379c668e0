/*
 * Declares the generic collection contract as abstract Java methods with mangled names, and nests
 * __Attrib to give the runtime its type metadata. Used through the _INSTANCE singleton, __Attrib
 * registers an unconstrained T, the interface name with its two base interfaces, the Count and
 * IsReadOnly properties, and one MethodData per member. The names in GetNonPrivateMethodsNames,
 * the lowercase keys in createMethodData and the abstract methods all cover the same seven
 * members.
 */
package system.Collections.Generic;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Collections.IEnumerable;
import system.GenericInstanceType;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Reflection.ParameterInfo;

@SuppressWarnings({"unused","rawtypes"})
public interface ICollection_1
    extends ITypeable, IEnumerable_1, IEnumerable
{
    // Each mangled name here reappears verbatim as the second CreateMethodData argument in
    // __Attrib.
    int get_Count$I$ICollection_1$$ ();
    boolean get_IsReadOnly$Z$ICollection_1$$ ();
    void Add$V$ICollection_1$LSystem_Object$$$T$$ (Object item);
    void Clear$V$ICollection_1$$ ();
    boolean Contains$Z$ICollection_1$LSystem_Object$$$T$$ (Object item);
    // array is typed Object here although the metadata declares it T[]; arrayIndex is a plain int.
    void CopyTo$V$ICollection_1$ALSystem_Object$$$T$I$ (Object array, int arrayIndex);
    boolean Remove$Z$ICollection_1$LSystem_Object$$$T$$ (Object item);
    class __Attrib 
        extends GenericTypeDefinition 
        implements Cloneable
    {
        public static final ICollection_1.__Attrib _INSTANCE = new ICollection_1.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * @see system.GenericTypeDefinition#createGenericParamsData()
         */
        public void createGenericParamsData() {
            // T sits at position 0 with null for its constraint list, unlike GenericComparer_1 and
            // GenericEqualityComparer_1, which pass one.
            addGenericParamData("T", 0,  null , null );
        }

        /**
         * @see system.GenericTypeDefinition#GenerateNewInstanceType()
         */
        public GenericInstanceType GenerateNewInstanceType() 
        {
            return new ICollection_1$GenericInstanceType();
        }

        public void createTypeData() 
        {
            // Registered under the name ICollection`1; no addBaseType call follows, only
            // addInterfaces.
            addTypeData("System.Collections.Generic.ICollection`1", "mscorlib", 161, null, null, null);
            // The two interfaces mirror the Java extends clause: IEnumerable`1 over the same T,
            // plus the non-generic IEnumerable.
            addInterfaces(new String[] 
            {
                "System.Collections.Generic.IEnumerable`1[T]",
                "System.Collections.IEnumerable"
            });

        }

        /**
         * Each property is tied by name to its getter (get_Count, get_IsReadOnly), which
         * createMethodData also serves; the trailing arguments are null.
         */
        public void createPropertyData() 
        {
            addPropertyData("Count", "System.Int32", 0, "get_Count", null, null, null);
            addPropertyData("IsReadOnly", "System.Boolean", 0, "get_IsReadOnly", null, null, null);

        }

        /**
         * The final CreateMethodData argument for each member equals its index in this array, from
         * get_Count at 0 through Remove at 6.
         */
        protected String[] GetNonPrivateMethodsNames() 
        {
            return new String[]
            {
                "get_Count",
                "get_IsReadOnly",
                "Add",
                "Clear",
                "Contains",
                "CopyTo",
                "Remove"
            };
        }

        protected MethodData[] createMethodData(String methodName) 
        {
            // Keys are the lowercased names from GetNonPrivateMethodsNames; an unlisted or
            // mixed-case name falls through to null at the end.
            if (methodName.equals("add")) 
            {
                GenericParameterType[] gtPars;
                clr.compiler.MethodData[] mData = new clr.compiler.MethodData[1];
                gtPars = null;
                // For void members such as Add, slot 0 of the ParameterInfo array (the return
                // slot) is null rather than a ParameterInfo; item is at position 1.
                mData[0] = TypeInfo.CreateMethodData(
                    "Add", 
                    "Add$V$ICollection_1$LSystem_Object$$$T$$", 
                    1478, 
                    0, 
                    null, 
                    null, 
                    "", 
                    new ParameterInfo[] 
                    {
                        null,
                        createParameterInfo("item", "T", 1, 0, gtPars)
                    }, 
                    gtPars, 
                    0, 
                    0, 
                    2
                );
                return mData;
            }
            if (methodName.equals("clear")) 
            {
                GenericParameterType[] gtPars;
                clr.compiler.MethodData[] mData = new clr.compiler.MethodData[1];
                gtPars = null;
                // Clear takes nothing and returns void, so its array holds only the null return
                // slot.
                mData[0] = TypeInfo.CreateMethodData("Clear", "Clear$V$ICollection_1$$", 1478, 0, null, null, "", new ParameterInfo[] 
                {
                    null
                }, gtPars, 0, 0, 3);
                return mData;
            }
            if (methodName.equals("contains")) 
            {
                GenericParameterType[] gtPars;
                clr.compiler.MethodData[] mData = new clr.compiler.MethodData[1];
                gtPars = null;
                // Contains has a real return slot, System.Boolean at position 0, ahead of item.
                mData[0] = TypeInfo.CreateMethodData(
                    "Contains", 
                    "Contains$Z$ICollection_1$LSystem_Object$$$T$$", 
                    1478, 
                    0, 
                    null, 
                    null, 
                    "", 
                    new ParameterInfo[] 
                    {
                        createParameterInfo(null, "System.Boolean", 0, 0, gtPars),
                        createParameterInfo("item", "T", 1, 0, gtPars)
                    }, 
                    gtPars, 
                    0, 
                    0, 
                    4
                );
                return mData;
            }
            if (methodName.equals("copyto")) 
            {
                GenericParameterType[] gtPars;
                clr.compiler.MethodData[] mData = new clr.compiler.MethodData[1];
                gtPars = null;
                // CopyTo declares two parameters behind a null void return slot: array at position
                // 1 as T[] and arrayIndex at position 2.
                mData[0] = TypeInfo.CreateMethodData(
                    "CopyTo", 
                    "CopyTo$V$ICollection_1$ALSystem_Object$$$T$I$", 
                    1478, 
                    0, 
                    null, 
                    null, 
                    "", 
                    new ParameterInfo[] 
                    {
                        null,
                        createParameterInfo("array", "T[]", 1, 0, gtPars),
                        createParameterInfo("arrayIndex", "System.Int32", 2, 0, gtPars)
                    }, 
                    gtPars, 
                    0, 
                    0, 
                    5
                );
                return mData;
            }
            if (methodName.equals("get_count")) 
            {
                GenericParameterType[] gtPars;
                clr.compiler.MethodData[] mData = new clr.compiler.MethodData[1];
                gtPars = null;
                // The property getters pass flag value 3526 where the other members pass 1478.
                // This array has only the Int32 return slot, since get_Count takes no arguments.
                mData[0] = TypeInfo.CreateMethodData(
                    "get_Count", 
                    "get_Count$I$ICollection_1$$", 
                    3526, 
                    0, 
                    null, 
                    null, 
                    "", 
                    new ParameterInfo[] {
                        createParameterInfo(null, "System.Int32", 0, 0, gtPars)
                    }, 
                    gtPars, 
                    0, 
                    0, 
                    0
                );
                return mData;
            }
            if (methodName.equals("get_isreadonly")) 
            {
                GenericParameterType[] gtPars;
                clr.compiler.MethodData[] mData = new clr.compiler.MethodData[1];
                gtPars = null;
                // Follows the same getter pattern as get_Count, with a Boolean return slot and
                // index 1.
                mData[0] = TypeInfo.CreateMethodData(
                    "get_IsReadOnly", 
                    "get_IsReadOnly$Z$ICollection_1$$", 
                    3526, 
                    0, 
                    null, 
                    null, 
                    "", 
                    new ParameterInfo[] 
                    {
                        createParameterInfo(null, "System.Boolean", 0, 0, gtPars)
                    }, 
                    gtPars, 
                    0, 
                    0, 
                    1
                );
                return mData;
            }
            if (methodName.equals("remove")) 
            {
                GenericParameterType[] gtPars;
                clr.compiler.MethodData[] mData = new clr.compiler.MethodData[1];
                gtPars = null;
                // Remove has the same shape as Contains, a Boolean return at 0 and item at 1, and
                // its index 6 makes it the last entry in the name list.
                mData[0] = TypeInfo.CreateMethodData(
                    "Remove", 
                    "Remove$Z$ICollection_1$LSystem_Object$$$T$$", 
                    1478, 
                    0, 
                    null, 
                    null, 
                    "", 
                    new ParameterInfo[] 
                    {
                        createParameterInfo(null, "System.Boolean", 0, 0, gtPars),
                        createParameterInfo("item", "T", 1, 0, gtPars)
                    }, 
                    gtPars, 
                    0, 
                    0, 
                    6);
                return mData;
            }
            return null;
        }

    }
}
