/*
 * Declares a four-method interface and a nested metadata class whose single static instance
 * describes that interface to the runtime's reflection support. createTypeData records the CLR
 * name and assembly, and GetNonPrivateMethodsNames supplies the method list. createMethodData
 * builds parameter tables for one method at a time, keyed by its lower-cased name.
 * typeCustomAttribs assembles five type-level attributes filtered against a requested type,
 * resolving each attribute type by name once and keeping it in a static field shared by all calls.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.CLSCompliantAttribute;
import system.ClrUInt32;
import system.GenericParameterType;
import system.Guid;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Pointer and unsigned arguments are modelled as Java ints, and their CLR types appear only in the
 * parameter metadata.
 */
public interface _ParameterBuilder extends ITypeable
{
    /**
     * All four non-Guid arguments are ints, though the metadata calls rgszNames and rgDispId
     * System.IntPtr and cNames and lcid System.UInt32.
     */
    public void GetIDsOfNames(Guid riid, int rgszNames, int cNames, int lcid, int rgDispId);

    public void GetTypeInfo(int iTInfo, int lcid, int ppTInfo);

    /**
     * Takes a ClrUInt32 object where the other methods use plain ints.
     */
    public void GetTypeInfoCount(ClrUInt32 pcTInfo);

    /**
     * Only wFlags is a short, matching its System.Int16 metadata entry.
     */
    public void Invoke(int dispIdMember, Guid riid, int lcid, short wFlags, int pDispParams, int pVarResult, int pExcepInfo, int puArgErr);

    /**
     * Its fields are all static, so the resolved types are shared by every use of _INSTANCE.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * The one instance of this class, created when the class initialises.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        /**
         * Identical in value to the sibling metadata classes here.
         */
        public static final long versionSignature = 1355918497L;
        /**
         * Null until typeCustomAttribs first resolves this type by name, after which the stored
         * Type is reused.
         */
        private static Type type$System$CLSCompliantAttribute;
        private static Type type$System$Runtime$InteropServices$InterfaceTypeAttribute;
        private static Type type$System$Runtime$InteropServices$TypeLibImportClassAttribute;
        private static Type type$System$Reflection$Emit$ParameterBuilder;
        private static Type type$System$Runtime$InteropServices$GuidAttribute;
        private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;

        /**
         * Produces a five-slot array in fixed order: CLSCompliant at 0, InterfaceType at 1,
         * TypeLibImportClass at 2, Guid at 3 and ComVisible at 4. Each slot is set only when
         * lastCalled.IsAssignableFrom accepts that attribute's type. Requesting
         * ComVisibleAttribute sets slot 4 alone, while a type all five attributes derive from sets
         * every slot; others stay null. The first test calls a method on lastCalled, so it must
         * not be null.
         */
        public Object[] typeCustomAttribs(Type lastCalled, boolean fromTypeCall)
        {
            // Sized for the five checks below; a further attribute would need both a bigger array
            // and its own index.
            Object[] ci = new Object[5];
            // If fromTypeCall is true, this and every later branch write a boxed true into slot 0
            // instead of creating the attribute.
            if (lastCalled.IsAssignableFrom(type$System$CLSCompliantAttribute == null ? type$System$CLSCompliantAttribute = Type.GetType("System.CLSCompliantAttribute", true) : type$System$CLSCompliantAttribute))
                if (!fromTypeCall)
                    ci[0] = new CLSCompliantAttribute((boolean)false);
                else if (lastCalled != null)
                    ci[0] = Boxer.Box(true);
            // Hands the integer 1 directly to InterfaceTypeAttribute.
            if (lastCalled.IsAssignableFrom(type$System$Runtime$InteropServices$InterfaceTypeAttribute == null ? type$System$Runtime$InteropServices$InterfaceTypeAttribute = Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true) : type$System$Runtime$InteropServices$InterfaceTypeAttribute))
                if (!fromTypeCall)
                    ci[1] = new InterfaceTypeAttribute((int)1);
                else if (lastCalled != null)
                    ci[0] = Boxer.Box(true);
            // The class given to this attribute is System.Reflection.Emit.ParameterBuilder, cached
            // by the same lazy lookup used for the attribute types.
            if (lastCalled.IsAssignableFrom(type$System$Runtime$InteropServices$TypeLibImportClassAttribute == null ? type$System$Runtime$InteropServices$TypeLibImportClassAttribute = Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true) : type$System$Runtime$InteropServices$TypeLibImportClassAttribute))
                if (!fromTypeCall)
                    ci[2] = new TypeLibImportClassAttribute((type$System$Reflection$Emit$ParameterBuilder == null ? type$System$Reflection$Emit$ParameterBuilder = Type.GetType("System.Reflection.Emit.ParameterBuilder", true) : type$System$Reflection$Emit$ParameterBuilder));
                else if (lastCalled != null)
                    ci[0] = Boxer.Box(true);
            // The GUID string is assembled from characters and interned, so every call passes the
            // same instance.
            if (lastCalled.IsAssignableFrom(type$System$Runtime$InteropServices$GuidAttribute == null ? type$System$Runtime$InteropServices$GuidAttribute = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true) : type$System$Runtime$InteropServices$GuidAttribute))
                if (!fromTypeCall)
                    ci[3] = new GuidAttribute((String)(new String(new char[] {'3', '6', '3', '2', '9', 'E', 'B', 'A', '-', 'F', '9', '7', 'A', '-', '3', '5', '6', '5', '-', 'B', 'C', '0', '7', '-', '0', 'E', 'D', '5', 'C', '6', 'E', 'F', '1', '9', 'F', 'C'}).intern()));
                else if (lastCalled != null)
                    ci[0] = Boxer.Box(true);
            // Passes true to ComVisibleAttribute.
            if (lastCalled.IsAssignableFrom(type$System$Runtime$InteropServices$ComVisibleAttribute == null ? type$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : type$System$Runtime$InteropServices$ComVisibleAttribute))
                if (!fromTypeCall)
                    ci[4] = new ComVisibleAttribute(true);
                else if (lastCalled != null)
                    ci[0] = Boxer.Box(true);
            // Comes back even when no type matched, with all slots null.
            return ci;
        }

        /**
         * Registers the CLR name with mscorlib; typeCustomAttribs is named only as a string here,
         * so a rename must update this literal too.
         */
        public void createTypeData()
        {
            addTypeData("System.Runtime.InteropServices._ParameterBuilder", "mscorlib", 161, "typeCustomAttribs", null, null);
        }

        /**
         * Lower-cased, these names are exactly the keys createMethodData recognises.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {"GetIDsOfNames", "GetTypeInfo", "GetTypeInfoCount", "Invoke"};
        }

        /**
         * Matching is case-sensitive against lower-case literals, so "gettypeinfocount" succeeds
         * and "GetTypeInfoCount" returns null. Each successful call allocates a new MethodData.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            // Each branch builds a ParameterInfo array with slot 0 null and one entry per
            // parameter at the index given as its position.
            if (methodName.equals("getidsofnames"))
            {
                MethodData[] md = new MethodData[1];
                final GenericParameterType[] gpt = null;
                // riid is at position 1 and is the only parameter tagged 32769, while rgszNames
                // through rgDispId follow at 2 to 5. The closing 0 is this method's rank in
                // GetNonPrivateMethodsNames.
                md[0] = CreateMethodData("GetIDsOfNames", "GetIDsOfNames", (int)1478, (int)0, (Object[])null, (String[])null, (String)"", new ParameterInfo[] { null, createParameterInfo((String)(new String(new char[] {'r', 'i', 'i', 'd'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'G', 'u', 'i', 'd'})), (int)1, (int)32769, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'r', 'g', 's', 'z', 'N', 'a', 'm', 'e', 's'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'I', 'n', 't', 'P', 't', 'r'})), (int)2, (int)0, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'c', 'N', 'a', 'm', 'e', 's'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'U', 'I', 'n', 't', '3', '2'})), (int)3, (int)0, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'l', 'c', 'i', 'd'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'U', 'I', 'n', 't', '3', '2'})), (int)4, (int)0, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'r', 'g', 'D', 'i', 's', 'p', 'I', 'd'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'I', 'n', 't', 'P', 't', 'r'})), (int)5, (int)0, (GenericParameterType[])gpt)}, (GenericParameterType[])gpt, (int)0, (int)0, (int)0);
                return md;
            }
            if (methodName.equals("gettypeinfo"))
            {
                MethodData[] md = new MethodData[1];
                final GenericParameterType[] gpt = null;
                // iTInfo and lcid are recorded as System.UInt32 and ppTInfo as System.IntPtr, at
                // positions 1 to 3. The closing argument is 1.
                md[0] = CreateMethodData("GetTypeInfo", "GetTypeInfo", (int)1478, (int)0, (Object[])null, (String[])null, (String)"", new ParameterInfo[] { null, createParameterInfo((String)(new String(new char[] {'i', 'T', 'I', 'n', 'f', 'o'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'U', 'I', 'n', 't', '3', '2'})), (int)1, (int)0, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'l', 'c', 'i', 'd'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'U', 'I', 'n', 't', '3', '2'})), (int)2, (int)0, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'p', 'p', 'T', 'I', 'n', 'f', 'o'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'I', 'n', 't', 'P', 't', 'r'})), (int)3, (int)0, (GenericParameterType[])gpt)}, (GenericParameterType[])gpt, (int)0, (int)0, (int)1);
                return md;
            }
            if (methodName.equals("gettypeinfocount"))
            {
                MethodData[] md = new MethodData[1];
                final GenericParameterType[] gpt = null;
                // pcTInfo, the single parameter, is tagged 32770 and typed System.UInt32, although
                // the Java method receives a ClrUInt32.
                md[0] = CreateMethodData("GetTypeInfoCount", "GetTypeInfoCount", (int)1478, (int)0, (Object[])null, (String[])null, (String)"", new ParameterInfo[] { null, createParameterInfo((String)(new String(new char[] {'p', 'c', 'T', 'I', 'n', 'f', 'o'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'U', 'I', 'n', 't', '3', '2'})), (int)1, (int)32770, (GenericParameterType[])gpt)}, (GenericParameterType[])gpt, (int)0, (int)0, (int)2);
                return md;
            }
            if (methodName.equals("invoke"))
            {
                MethodData[] md = new MethodData[1];
                final GenericParameterType[] gpt = null;
                // Positions 1 to 8 cover dispIdMember through puArgErr. riid sits at 2 with 32769,
                // and wFlags is described as System.Int16. The closing argument is 3.
                md[0] = CreateMethodData("Invoke", "Invoke", (int)1478, (int)0, (Object[])null, (String[])null, (String)"", new ParameterInfo[] { null, createParameterInfo((String)(new String(new char[] {'d', 'i', 's', 'p', 'I', 'd', 'M', 'e', 'm', 'b', 'e', 'r'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'U', 'I', 'n', 't', '3', '2'})), (int)1, (int)0, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'r', 'i', 'i', 'd'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'G', 'u', 'i', 'd'})), (int)2, (int)32769, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'l', 'c', 'i', 'd'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'U', 'I', 'n', 't', '3', '2'})), (int)3, (int)0, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'w', 'F', 'l', 'a', 'g', 's'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'I', 'n', 't', '1', '6'})), (int)4, (int)0, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'p', 'D', 'i', 's', 'p', 'P', 'a', 'r', 'a', 'm', 's'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'I', 'n', 't', 'P', 't', 'r'})), (int)5, (int)0, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'p', 'V', 'a', 'r', 'R', 'e', 's', 'u', 'l', 't'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'I', 'n', 't', 'P', 't', 'r'})), (int)6, (int)0, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'p', 'E', 'x', 'c', 'e', 'p', 'I', 'n', 'f', 'o'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'I', 'n', 't', 'P', 't', 'r'})), (int)7, (int)0, (GenericParameterType[])gpt), createParameterInfo((String)(new String(new char[] {'p', 'u', 'A', 'r', 'g', 'E', 'r', 'r'})), (String)(new String(new char[] {'S', 'y', 's', 't', 'e', 'm', '.', 'I', 'n', 't', 'P', 't', 'r'})), (int)8, (int)0, (GenericParameterType[])gpt)}, (GenericParameterType[])gpt, (int)0, (int)0, (int)3);
                return md;
            }
            // Names outside the four lower-case keys produce null rather than an empty array.
            return null;
        }
    }
}
