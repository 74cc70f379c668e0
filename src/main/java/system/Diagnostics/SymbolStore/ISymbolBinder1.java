/*
 * Declares the same GetReader shape as ISymbolBinder, plus a nested __Attrib descriptor that
 * reports the interface and its single method to the reflection layer, marked with
 * ComVisibleAttribute(true). Unlike ISymbolBinder, GetReader has no method-attribute provider. Its
 * importer is registered as System.IntPtr, while the Java signature keeps an int.
 */
package system.Diagnostics.SymbolStore;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public interface ISymbolBinder1 extends ITypeable
{
    ISymbolReader GetReader(final int importer, final String filename, final String searchPath);
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final ISymbolBinder1.__Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;
        
        public Object[] typeCustomAttribs(final Type caller, final boolean honorInheritance) {
            // Single slot, left null unless caller is assignable from ComVisibleAttribute. With
            // honorInheritance true it holds a boxed true rather than the attribute.
            final Object[] attributes = new Object[1];
            if (caller.IsAssignableFrom((__Attrib.comVisibleAttributeType == null) ? (__Attrib.comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : __Attrib.comVisibleAttributeType)) {
                if (!honorInheritance) {
                    final ComVisibleAttribute comVisible = new ComVisibleAttribute(true);
                    attributes[0] = comVisible;
                }
                else if (caller != null) {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }
        
        public void createTypeData() {
            this.addTypeData("System.Diagnostics.SymbolStore.ISymbolBinder1", "mscorlib", 161, "typeCustomAttribs", null, null);
        }
        
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "GetReader" };
        }
        
        protected MethodData[] createMethodData(String name) {
            // name must arrive lowercase; anything else yields null.
            if (name.equals("getreader")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                // The fifth argument is null, so no method attribute source is linked. importer is
                // described as System.IntPtr at position 1.
                mds[0] = TypeInfo.CreateMethodData("GetReader", "GetReader", 1478, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Diagnostics.SymbolStore.ISymbolReader", 0, 0, mTypeParamsTypes), this.createParameterInfo("importer", "System.IntPtr", 1, 0, mTypeParamsTypes), this.createParameterInfo("filename", "System.String", 2, 0, mTypeParamsTypes), this.createParameterInfo("searchPath", "System.String", 3, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 0);
                return mds;
            }
            return null;
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
