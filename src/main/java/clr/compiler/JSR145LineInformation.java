/*
 * Holds one line mapping: a source line number paired with a target source file and target line
 * number, set once by the three-argument constructor and read back only through the three getters.
 * The nested __Attrib class exposes those getters as read-only properties SourceLineNumber,
 * TargetLineNumber and TargetSourceFile, registers the three private fields, and lists the getters
 * for method lookup. The lazily loaded cachedClass is shared by _GetType and writeObject, and
 * writeObject serializes the three fields before calling FormatterServices.EndSerializationEvent.
 */
package clr.compiler;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class JSR145LineInformation extends system.Object implements
        Cloneable,
        ITypeableImplementable {

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    private static Class cachedClass;

    /**
     * Returns the metadata singleton only when the runtime class is exactly JSR145LineInformation,
     * null for a subclass; the first call may throw ClassNotFoundException from Class.forName.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((cachedClass != null ? cachedClass : (cachedClass = Class
            .forName("clr.compiler.JSR145LineInformation"))) != this
            .getClass() ? false : true) ? JSR145LineInformation.__Attrib._INSTANCE
            : null;
    }

    private int _sourceLineNumber = 0;

    private String _targetSourceFile = null;

    private int _targetLineNumber = 0;

    /**
     * Stores the three values exactly as given; no line number is range-checked and
     * targetSourceFile may be null.
     */
    public JSR145LineInformation(int sourceLine, String targetSourceFile,
            int targetLine) {
        super();
        _sourceLineNumber = sourceLine;
        _targetLineNumber = targetLine;
        _targetSourceFile = targetSourceFile;
    }

    public final int get_SourceLineNumber() {
        return _sourceLineNumber;
    }

    public final int get_TargetLineNumber() {
        return _targetLineNumber;
    }

    public final String get_TargetSourceFile() {
        return _targetSourceFile;
    }

    /**
     * Java serialization hook that writes the three fields through defaultWriteObject and only
     * afterwards calls FormatterServices.EndSerializationEvent with this object, the stream and
     * this class.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            FormatterServices
                .EndSerializationEvent(
                    this,
                    out,
                    (cachedClass != null ? cachedClass : (cachedClass = Class
                        .forName("clr.compiler.JSR145LineInformation"))));
        } catch (Throwable thrown) {
            // Checked exceptions from the stream or Class.forName are rethrown unchanged though
            // writeObject declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns none of the three fields, so an instance built here reports line numbers 0 and a
     * null target file.
     */
    public JSR145LineInformation(ITypeable implTypeable) {
        super(implTypeable);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown) throws T {
        // The erased cast lets the original throwable escape unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Reflection metadata for JSR145LineInformation, built through TypeInfo's create hooks and
     * shared as the _INSTANCE that _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements
            Cloneable {

        public final static long versionSignature = 1355918497L;

        public static final JSR145LineInformation.__Attrib _INSTANCE = new __Attrib();

        /**
         * Registers the type with the mscorlib assembly and its flags, with System.Object as base
         * type and no interfaces.
         */
        public void createTypeData() {
            addTypeData(
                "clr.compiler.JSR145LineInformation",
                "mscorlib",
                0x100000,
                null,
                null,
                null);
            addBaseType("System.Object");
        }

        /**
         * Position 0 is null, and positions 1 to 3 follow the Java constructor's order:
         * sourceLine, targetSourceFile, targetLine.
         */
        public void createConstructorData() {
            GenericParameterType genericParameters[] = null;
            addConstructorData(
                ".ctor",
                0x1886,
                0,
                null,
                null,
                new ParameterInfo[]{
                        null,
                        createParameterInfo(
                            "sourceLine",
                            "System.Int32",
                            1,
                            0,
                            genericParameters),
                        createParameterInfo(
                            "targetSourceFile",
                            "System.String",
                            2,
                            0,
                            genericParameters),
                        createParameterInfo(
                            "targetLine",
                            "System.Int32",
                            3,
                            0,
                            genericParameters)},
                null);
        }

        /**
         * Each property is tied to its getter by name, so renaming a get_ method means changing
         * the string here and in createMethodData.
         */
        public void createPropertyData() {
            addPropertyData(
                "SourceLineNumber",
                "System.Int32",
                0,
                "get_SourceLineNumber",
                null,
                null,
                null);
            addPropertyData(
                "TargetLineNumber",
                "System.Int32",
                0,
                "get_TargetLineNumber",
                null,
                null,
                null);
            addPropertyData(
                "TargetSourceFile",
                "System.String",
                0,
                "get_TargetSourceFile",
                null,
                null,
                null);
        }

        /**
         * Fields are listed in declaration order, which differs from the constructor's parameter
         * order.
         */
        public void createFieldData() {
            addFieldData(
                "_sourceLineNumber",
                "_sourceLineNumber",
                "System.Int32",
                1,
                null);
            addFieldData(
                "_targetSourceFile",
                "_targetSourceFile",
                "System.String",
                1,
                null);
            addFieldData(
                "_targetLineNumber",
                "_targetLineNumber",
                "System.Int32",
                1,
                null);
        }

        /**
         * Order matters: each getter's last CreateMethodData argument is its position here, 0 for
         * get_SourceLineNumber through 2 for get_TargetSourceFile.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return (new String[]{
                    "get_SourceLineNumber",
                    "get_TargetLineNumber",
                    "get_TargetSourceFile",});
        }

        /**
         * Returns a one-element MethodData array for a known getter, or null. Names are compared
         * in lowercase only, so get_TargetLineNumber must arrive as get_targetlinenumber; each
         * entry has just a return-type ParameterInfo at position 0.
         */
        protected MethodData[] createMethodData(String name) {
            GenericParameterType genericParameters[] = null;
            if (name.equals("get_sourcelinenumber")) {
                MethodData methodData[] = new MethodData[1];
                MethodData methodData0 = CreateMethodData(
                    "get_SourceLineNumber",
                    "get_SourceLineNumber",
                    0x886,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[]{createParameterInfo(
                        null,
                        "System.Int32",
                        0,
                        0,
                        genericParameters)},
                    genericParameters,
                    0,
                    0,
                    0);
                methodData[0] = methodData0;
                return methodData;
            }
            if (name.equals("get_targetlinenumber")) {
                MethodData methodData[] = new MethodData[1];
                MethodData methodData0 = CreateMethodData(
                    "get_TargetLineNumber",
                    "get_TargetLineNumber",
                    0x886,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[]{createParameterInfo(
                        null,
                        "System.Int32",
                        0,
                        0,
                        genericParameters)},
                    genericParameters,
                    0,
                    0,
                    1);
                methodData[0] = methodData0;
                return methodData;
            }
            if (name.equals("get_targetsourcefile")) {
                MethodData methodData[] = new MethodData[1];
                MethodData methodData0 = CreateMethodData(
                    "get_TargetSourceFile",
                    "get_TargetSourceFile",
                    0x886,
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[]{createParameterInfo(
                        null,
                        "System.String",
                        0,
                        0,
                        genericParameters)},
                    genericParameters,
                    0,
                    0,
                    2);
                methodData[0] = methodData0;
                return methodData;
            }
            return null;
        }

    }

}
