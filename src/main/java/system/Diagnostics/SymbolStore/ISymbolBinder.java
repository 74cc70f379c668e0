/*
 * Declares a binder that returns an ISymbolReader from an int importer, a file name and a search
 * path. Its nested __Attrib descriptor reports the interface to the reflection layer, marked with
 * ComVisibleAttribute(true) and with GetReader as its only method. GetReader is linked to
 * methodAttr_553, which supplies an ObsoleteAttribute whose message points to ISymbolBinder1.
 */
package system.Diagnostics.SymbolStore;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.ObsoleteAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface ISymbolBinder extends ITypeable
{
    /**
     * importer is a plain int here and is described as System.Int32 in the method data below.
     */
    ISymbolReader GetReader(final int importer, final String filename, final String searchPath);
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final ISymbolBinder.__Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;
        private static Type obsoleteAttributeType;
        
        public Object[] typeCustomAttribs(final Type caller, final boolean honorInheritance) {
            // Single slot, which stays null when caller cannot be assigned from
            // ComVisibleAttribute. caller is dereferenced first, so it must not be null.
            final Object[] attributes = new Object[1];
            if (caller.IsAssignableFrom((__Attrib.comVisibleAttributeType == null) ? (__Attrib.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : __Attrib.comVisibleAttributeType)) {
                if (!honorInheritance) {
                    final ComVisibleAttribute comVisible = new ComVisibleAttribute(true);
                    attributes[0] = comVisible;
                }
                else if (caller != null) {
                    // With honorInheritance true a boxed true fills the slot instead of the
                    // attribute.
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }
        
        public void createTypeData() {
            // No base type is registered here; the string names typeCustomAttribs as the source of
            // the interface's attributes.
            this.addTypeData("System.Diagnostics.SymbolStore.ISymbolBinder", "mscorlib", 161, "typeCustomAttribs", null, null);
        }
        
        public Object[] methodAttr_553(final Type caller, final boolean honorInheritance) {
            final Object[] attributes = new Object[1];
            if (caller.IsAssignableFrom((__Attrib.obsoleteAttributeType == null) ? (__Attrib.obsoleteAttributeType = Type.GetType("System.ObsoleteAttribute", true)) : __Attrib.obsoleteAttributeType)) {
                if (!honorInheritance) {
                    // A new ObsoleteAttribute is built on every call made with honorInheritance
                    // false; the false flag is passed to it as given.
                    final ObsoleteAttribute obsolete = new ObsoleteAttribute("This interface is not 64-bit clean.  Use ISymbolBinder1 instead", false);
                    attributes[0] = obsolete;
                }
                else if (caller != null) {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }
        
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "GetReader" };
        }
        
        protected MethodData[] createMethodData(String name) {
            // Only the lowercase key matches; any other name returns null.
            if (name.equals("getreader")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                // methodAttr_553 is named here as GetReader's attribute source. Position 0 holds
                // the ISymbolReader return type, and importer, filename and searchPath follow at
                // positions 1 to 3.
                mds[0] = TypeInfo.CreateMethodData("GetReader", "GetReader", 1478, 0, "methodAttr_553", null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolReader", 0, 0, mTypeParamsTypes), this.createParameterInfo("importer", "System.Int32", 1, 0, mTypeParamsTypes), this.createParameterInfo("filename", "System.String", 2, 0, mTypeParamsTypes), this.createParameterInfo("searchPath", "System.String", 3, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 0);
                return mds;
            }
            return null;
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
