/*
 * Declares read access to one source document known to a symbol store. That covers Guid
 * identifiers for its checksum algorithm, type, language and vendor, its URL, its source length
 * and its embedded-source flag. It also covers line lookup, checksum bytes and a byte range of the
 * source. A nested __Attrib descriptor reports the interface to the reflection layer:
 * ComVisibleAttribute(true) as its only type attribute, seven read-only properties backed by the
 * get_ methods, and MethodData for all ten methods. createMethodData answers lowercase names and
 * gives each method the index of its name in GetNonPrivateMethodsNames.
 */
package system.Diagnostics.SymbolStore;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ClrUInt8Array;
import system.GenericParameterType;
import system.Guid;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface ISymbolDocument extends ITypeable
{
    Guid get_CheckSumAlgorithmId();
    
    Guid get_DocumentType();
    
    boolean get_HasEmbeddedSource();
    
    Guid get_Language();
    
    Guid get_LanguageVendor();
    
    /**
     * Described to reflection as System.Int32.
     */
    int get_SourceLength();
    
    String get_URL();
    
    /**
     * Both the line argument and the result are ints, registered as System.Int32 at positions 1
     * and 0.
     */
    int FindClosestLine(final int line);
    
    /**
     * Returned as a ClrUInt8Array in Java but described as System.Byte[] to reflection;
     * GetSourceRange follows the same pattern.
     */
    ClrUInt8Array GetCheckSum();
    
    /**
     * The four int bounds are registered at positions 1 to 4 in the order startLine, startColumn,
     * endLine, endColumn.
     */
    ClrUInt8Array GetSourceRange(final int startLine, final int startColumn, final int endLine, final int endColumn);
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final ISymbolDocument.__Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;
        
        public Object[] typeCustomAttribs(final Type caller, final boolean honorInheritance) {
            // Single slot, left null when caller cannot be assigned from ComVisibleAttribute;
            // caller is dereferenced first, so it must not be null.
            final Object[] attributes = new Object[1];
            if (caller.IsAssignableFrom((__Attrib.comVisibleAttributeType == null) ? (__Attrib.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : __Attrib.comVisibleAttributeType)) {
                if (!honorInheritance) {
                    final ComVisibleAttribute comVisible = new ComVisibleAttribute(true);
                    attributes[0] = comVisible;
                }
                else if (caller != null) {
                    // With honorInheritance true a boxed true is stored instead of the attribute.
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }
        
        public void createTypeData() {
            // Registers the interface name, the assembly name mscorlib and a flag value, and names
            // typeCustomAttribs as the source of its attributes; no base type is added.
            this.addTypeData("System.Diagnostics.SymbolStore.ISymbolDocument", "mscorlib", 161, "typeCustomAttribs", null, null);
        }
        
        public void createPropertyData() {
            // Every property passes null for its setter, so all seven are read-only; each getter
            // name also appears in GetNonPrivateMethodsNames.
            this.addPropertyData("CheckSumAlgorithmId", "System.Guid", 0, "get_CheckSumAlgorithmId", null, null, null);
            this.addPropertyData("DocumentType", "System.Guid", 0, "get_DocumentType", null, null, null);
            this.addPropertyData("HasEmbeddedSource", "System.Boolean", 0, "get_HasEmbeddedSource", null, null, null);
            this.addPropertyData("Language", "System.Guid", 0, "get_Language", null, null, null);
            this.addPropertyData("LanguageVendor", "System.Guid", 0, "get_LanguageVendor", null, null, null);
            this.addPropertyData("SourceLength", "System.Int32", 0, "get_SourceLength", null, null, null);
            this.addPropertyData("URL", "System.String", 0, "get_URL", null, null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames() {
            // A method's position here is its index. The seven getters take 0 to 6, and
            // FindClosestLine, GetCheckSum and GetSourceRange take 7 to 9, matching the last
            // argument in createMethodData.
            return new String[] { "get_CheckSumAlgorithmId", "get_DocumentType", "get_HasEmbeddedSource", "get_Language", "get_LanguageVendor", "get_SourceLength", "get_URL", "FindClosestLine", "GetCheckSum", "GetSourceRange" };
        }
        
        protected MethodData[] createMethodData(String name) {
            // The checks are case-sensitive against lowercase keys and do not follow index order:
            // FindClosestLine, index 7, is tested first.
            if (name.equals("findclosestline")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                // The Int32 return type sits at position 0 and line at position 1.
                mds[0] = TypeInfo.CreateMethodData("FindClosestLine", "FindClosestLine", 1478, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Int32", 0, 0, mTypeParamsTypes), this.createParameterInfo("line", "System.Int32", 1, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 7);
                return mds;
            }
            if (name.equals("get_checksumalgorithmid")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                // Property getters pass flag value 3526, while FindClosestLine, GetCheckSum and
                // GetSourceRange pass 1478; the numbers go through as given.
                mds[0] = TypeInfo.CreateMethodData("get_CheckSumAlgorithmId", "get_CheckSumAlgorithmId", 3526, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Guid", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 0);
                return mds;
            }
            if (name.equals("get_documenttype")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("get_DocumentType", "get_DocumentType", 3526, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Guid", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 1);
                return mds;
            }
            if (name.equals("get_hasembeddedsource")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("get_HasEmbeddedSource", "get_HasEmbeddedSource", 3526, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Boolean", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 2);
                return mds;
            }
            if (name.equals("get_language")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("get_Language", "get_Language", 3526, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Guid", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 3);
                return mds;
            }
            if (name.equals("get_languagevendor")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("get_LanguageVendor", "get_LanguageVendor", 3526, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Guid", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 4);
                return mds;
            }
            if (name.equals("get_sourcelength")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("get_SourceLength", "get_SourceLength", 3526, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Int32", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 5);
                return mds;
            }
            if (name.equals("get_url")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("get_URL", "get_URL", 3526, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 6);
                return mds;
            }
            if (name.equals("getchecksum")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                // The Byte[] return type at position 0 is the only entry, because GetCheckSum
                // takes no arguments.
                mds[0] = TypeInfo.CreateMethodData("GetCheckSum", "GetCheckSum", 1478, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Byte[]", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 8);
                return mds;
            }
            if (name.equals("getsourcerange")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                // Five entries: the Byte[] return type at position 0 and the four range bounds at
                // 1 to 4, with index 9 last.
                mds[0] = TypeInfo.CreateMethodData("GetSourceRange", "GetSourceRange", 1478, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Byte[]", 0, 0, mTypeParamsTypes), this.createParameterInfo("startLine", "System.Int32", 1, 0, mTypeParamsTypes), this.createParameterInfo("startColumn", "System.Int32", 2, 0, mTypeParamsTypes), this.createParameterInfo("endLine", "System.Int32", 3, 0, mTypeParamsTypes), this.createParameterInfo("endColumn", "System.Int32", 4, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 9);
                return mds;
            }
            // Unknown or mixed-case names return null.
            return null;
        }
        
        static {
            // Single instance, created when the nested class initializes.
            _INSTANCE = new __Attrib();
        }
    }
}
