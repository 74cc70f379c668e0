/*
 * Filters directory listings to the files that belong to one named assembly, matching either the
 * bare name or that name with a .jar suffix. The name is fixed at construction and accept compares
 * each candidate file name against it; the directory argument plays no part. The nested __Attrib
 * class describes the constructor, field and accept method as type metadata returned by _GetType
 * for exact instances.
 */
package clr.runtime.reflection;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.File;
import java.io.FilenameFilter;
import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SiblingAsmFilter extends system.Object implements Cloneable, ITypeableImplementable, FilenameFilter {

    /**
     * Lazily cached Class object for this type, looked up by name on first use in _GetType or
     * writeObject.
     */
    private static Class classRef;

    //Fields
    private String _name;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Type metadata is only reported for exact instances of this class
    public Type _GetType() throws ClassNotFoundException {
        Class class_ = classRef == null ? (classRef = Class.forName("clr.runtime.reflection.SiblingAsmFilter")) : classRef;
        return class_ == getClass() ? SiblingAsmFilter.__Attrib._INSTANCE : null;
    }

    /**
     * Metadata-driven constructor; it does not set _name.
     */
    public SiblingAsmFilter(ITypeable type) {
        super(type);
    }

    public SiblingAsmFilter(String name) {
        super();
        this._name = name;
    }

    // Accepts the assembly name itself or the same name with a ".jar" suffix
    @Override
    public boolean accept(File dir, String name) {
        if (!StringStaticWrapper.op_Equality(name, this._name)) {
            return StringStaticWrapper.op_Equality(
                    name, StringStaticWrapper.Concat(SiblingAsmFilter.this._name, ".jar"));
        }
        return true;
    }

    /**
     * Writes the default field data, then reports the end of serialization for this class level to
     * FormatterServices; failures escape unchecked.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            Class class_ = classRef == null ? (classRef = Class.forName("clr.runtime.reflection.SiblingAsmFilter")) : classRef;
            FormatterServices.EndSerializationEvent(this, out, class_);
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reflection metadata for this class, held in the shared _INSTANCE that _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final long versionSignature = 1355918497L;
        public static final SiblingAsmFilter.__Attrib _INSTANCE = new SiblingAsmFilter.__Attrib();

        @Override
        public void createTypeData() {
            addTypeData("clr.runtime.reflection.SiblingAsmFilter","mscorlib", 1048576, null, null, null);
            addBaseType("System.Object");
            // The FilenameFilter interface is registered alongside the base type so the metadata
            // reflects accept's origin.
            addInterfaces(new String[] {"java.io.FilenameFilter"});
        }

        @Override
        public void createConstructorData() {
            String[] parameterTypes = new String[] {"System.String"};
            // Slot 0 of the array is the null return slot of a constructor, with name at position
            // 1.
            ParameterInfo parameterWeavingInfo = createParameterInfo("name", parameterTypes[0], 1, 0, null);
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, parameterWeavingInfo}, null);
        }

        @Override
        public void createFieldData() {
            addFieldData("_name", "_name", "System.String", 1, null);
        }

        @Override
        protected MethodData[] createMethodData(String key) {
            String[] modifiers = null;
            String returnTypeName = null;
            if (key.equals("accept")) {
                String[] parameterTypes = null;
                MethodData[] methodsData = new MethodData[1];
                GenericParameterType[] types = null;
                int paramIndex = 0;
                int returnParamIndex = 0;
                String methodSignature = "";
                returnTypeName = "System.Boolean";
                ParameterInfo returnParameterWeavingInfo = createParameterInfo(null, returnTypeName, 0, 0, types);
                parameterTypes = new String[] {"java.io.File"};
                ParameterInfo parameterWeavingInfo0 = createParameterInfo("dir", parameterTypes[0], 1, paramIndex, types);
                parameterTypes = new String[] {"System.String"};
                // The return type takes slot 0, with dir at position 1 and name at position 2.
                ParameterInfo[] parameterInfoArray = new ParameterInfo[] {returnParameterWeavingInfo, parameterWeavingInfo0, createParameterInfo("name", parameterTypes[0], 2, paramIndex, types)};
                methodsData[0] = TypeInfo.CreateMethodData("accept", "accept", 486, returnParamIndex, modifiers, null, methodSignature, parameterInfoArray, types, 0, 0, 0);
                return methodsData;
            }
            return null;
        }

        @Override
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] {"accept"};
        }

    }

}
