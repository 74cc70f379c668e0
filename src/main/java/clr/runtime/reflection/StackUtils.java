/*
 * Exposes the current call stack as an array of classes by subclassing SecurityManager to reach
 * its protected getClassContext, through one shared instance created when the class loads. If
 * creating that instance is refused with a SecurityException, the shared instance is null. Queries
 * guarded by the initialized flag then fall back to an empty array or null. getContext supplies
 * the raw class array; getClassFromStack indexes it directly, while the two getCallerClass
 * overloads walk it to skip runs of one class or frames of the Type class. The nested __Attrib
 * class registers the static fields and methods as type metadata.
 */
package clr.runtime.reflection;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.CommonClassesUtils;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class StackUtils extends SecurityManager implements Cloneable, ITypeableImplementable {

    /**
     * Lazily cached Class object for this type, used by _GetType and the serialization hooks.
     */
    private static Class classRef;

    //Fields
    public static StackUtils SECURITY_MANAGER;
    /**
     * Guards every use of SECURITY_MANAGER in getContext and getClassFromStack; it must be true
     * only while SECURITY_MANAGER is non-null, or getContext would dereference null.
     */
    public static boolean IS_INITIALIZED;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Creating a SecurityManager may be refused; stack inspection is then unavailable
    static {
        StackUtils.SECURITY_MANAGER = null;
        StackUtils.IS_INITIALIZED = false;
        StackUtils manager = null;
        try {
            // A SecurityManager constructor checks a permission when a security manager is already
            // installed, which is where the SecurityException comes from.
            manager = new StackUtils();
        }
        catch (SecurityException unused_e) {
            manager = null;
        }
        StackUtils.SECURITY_MANAGER = manager;
        // The flag is derived from the null test on the stored field, so it follows whatever value
        // the try block left there.
        StackUtils.IS_INITIALIZED = Compare.cmp(Compare.cmp(StackUtils.SECURITY_MANAGER, null) ? 1 : 0, 0);
    }

    // Type metadata is only reported for exact instances of this class
    public Type _GetType() throws ClassNotFoundException {
        Class class_ = classRef == null ? (classRef = Class.forName("clr.runtime.reflection.StackUtils")) : classRef;
        return class_ == getClass() ? StackUtils.__Attrib._INSTANCE : null;
    }

    /**
     * Metadata-driven constructor; it still runs the SecurityManager constructor implicitly, so it
     * can throw SecurityException like the private one, then runs the empty InitStructFields hook.
     */
    public StackUtils(ITypeable type) {
        InitStructFields();
    }

    /**
     * Hook for initialising value-type fields, empty because the class has no instance fields;
     * called by the ITypeable constructor and readObject.
     */
    protected void InitStructFields() {
    }

    protected void CloneStructFields() {
    }

    @Override
    protected Object clone() {
        // Object.clone makes a shallow copy, allowed because the class implements Cloneable;
        // CloneStructFields then gets to copy value fields, a no-op here.
        try {
            StackUtils fieldsCopy = (StackUtils)super.clone();

            fieldsCopy.CloneStructFields();
            return fieldsCopy;
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Used by the static initializer to create the shared instance.
     */
    private StackUtils() {
    }

    /**
     * Returns the classes of the methods on the current thread's stack, innermost first, so index
     * 0 is StackUtils itself; without a manager it returns an empty array rather than null.
     */
    public static Class[] getContext() {
        if (StackUtils.IS_INITIALIZED) {
            return StackUtils.SECURITY_MANAGER.getClassContext();
        }
        return new Class[0];
    }

    /**
     * Counts raw frames including the StackUtils ones: called directly, index 0 is getContext's
     * class, 1 is this method's class and 2 the caller. No manager gives null; an index outside 0
     * to length-1, such as -1 or length, throws IndexOutOfBoundsException.
     */
    public static Class getClassFromStack(int index) {
        try {
            Class[] ctx = null;
            if (!StackUtils.IS_INITIALIZED) {
                return null;
            }
            ctx = StackUtils.getContext();
            if (ctx == null) {
                return null;
            }
            if (ctx.length > index && index >= 0) {
                return ctx[index];
            }
            throw ExceptionStaticWrapper.SetThrowed(
                    new IndexOutOfBoundsException("Index out of bounds"));
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Walks the stack, counting only changes of class, until index reaches zero
    public static Class getCallerClass(int index) {
        // ctx[0] is StackUtils, so index 0 returns StackUtils and each decrement marks the start
        // of a new run of a different class; with [StackUtils, StackUtils, A, A, B], index 1
        // reaches A at offset 2 and index 2 reaches B at offset 4.
        Class[] ctx = null;
        int offset = 0;
        ctx = StackUtils.getContext();
        if (ctx != null && ctx.length != 0) {
            Class old_c = ctx[0];
            if (index == 0) {
                return old_c;
            }
            offset = 1;
            // A negative index moves away from zero and never matches, so the loop runs to the
            // array's end and returns null, as it does when index exceeds the number of class
            // changes.
            while (offset < ctx.length && index != 0) {
                if (old_c != ctx[offset]) {
                    --index;
                    old_c = ctx[offset];
                }
                if (index == 0) {
                    return old_c;
                }
                ++offset;
            }
            return null;

        }
        return null;
    }

    // Returns the first class on the stack that follows a frame of the Type class
    public static Class getCallerClass() {
        // prevCls stays null until the first TypeClass frame and then holds it; repeated Type
        // frames are skipped, so [StackUtils, Type, Type, C] returns C. The result is null when
        // Type never appears or nothing different follows it.
        Class[] ctx = null;
        int offset = 0;
        int size = 0;
        ctx = StackUtils.getContext();
        if (ctx != null && ctx.length != 0) {
            Class prevCls = null;
            for (offset = 0, size = ctx.length; offset < size; ++offset) {
                if (prevCls != null && (ctx[offset] != prevCls)) {
                    return ctx[offset];
                }
                if (prevCls == null && (ctx[offset] == CommonClassesUtils.TypeClass)) {
                    prevCls = ctx[offset];
                }
            }
            return null;

        }
        return null;
    }

    /**
     * Runs InitStructFields and the start-of-deserialization event before defaultReadObject fills
     * the fields, whereas writeObject writes the fields first and signals the end afterwards.
     */
    private void readObject(ObjectInputStream in) {
        try {
            InitStructFields();
            Class class_ = classRef == null ? (classRef = Class.forName("clr.runtime.reflection.StackUtils")) : classRef;
            FormatterServices.StartDeserializationEvent(this, in, class_);
            in.defaultReadObject();
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Default field data goes out before FormatterServices is told that serialization of this
     * class level has ended.
     */
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            Class class_ = classRef == null ? (classRef = Class.forName("clr.runtime.reflection.StackUtils")) : classRef;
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
        public static final StackUtils.__Attrib _INSTANCE = new StackUtils.__Attrib();

        @Override
        public void createTypeData() {
            addTypeData("clr.runtime.reflection.StackUtils","mscorlib", 1, null, null, null);
            addBaseType("java.lang.SecurityManager");
        }

        @Override
        public void createConstructorData() {
            // Registers a single constructor with no parameters; the array holds only the null
            // return slot.
            addConstructorData(".ctor", 6273, 0, null, null, new ParameterInfo[] {null}, null);
        }

        @Override
        public void createFieldData() {
            // Both public static fields are registered under their Java names with the same flags
            // value.
            addFieldData("SECURITY_MANAGER", "SECURITY_MANAGER", "clr.runtime.reflection.StackUtils", 54, null);
            addFieldData("IS_INITIALIZED", "IS_INITIALIZED", "System.Boolean", 54, null);
        }

        @Override
        protected MethodData[] createMethodData(String key) {
            String[] modifiers = null;
            String[] parameterTypes = null;
            int paramIndex = 0;
            String methodSignature = "";
            String returnTypeName = null;
            if (key.equals("getcallerclass")) {
                MethodData[] methodsData = new MethodData[2];
                GenericParameterType[] types = null;
                int returnParamIndex = 0;
                returnTypeName = "java.lang.Class";
                ParameterInfo returnParameterWeavingInfo = createParameterInfo(null, returnTypeName, 0, 0, types);
                parameterTypes = new String[] {"System.Int32"};
                ParameterInfo parameterWeavingInfo0 = createParameterInfo("index", parameterTypes[0], 1, paramIndex, types);
                ParameterInfo[] parameterInfoArray = new ParameterInfo[] {returnParameterWeavingInfo, parameterWeavingInfo0};
                methodsData[0] = TypeInfo.CreateMethodData("getCallerClass", "getCallerClass", 150, returnParamIndex, modifiers, null, methodSignature, parameterInfoArray, types, 0, 0, 2);
                GenericParameterType[] types1 = null;
                returnParamIndex = 0;
                returnTypeName = "java.lang.Class";
                returnParameterWeavingInfo = createParameterInfo(null, returnTypeName, 0, 0, types1);
                parameterInfoArray = new ParameterInfo[] {returnParameterWeavingInfo};
                methodsData[1] = TypeInfo.CreateMethodData("getCallerClass", "getCallerClass", 150, returnParamIndex, modifiers, null, methodSignature, parameterInfoArray, types1, 0, 0, 3);
                return methodsData;
            }
            else if (key.equals("getclassfromstack")) {
                MethodData[] methodsData = new MethodData[1];
                GenericParameterType[] types = null;
                int returnParamIndex = 0;
                returnTypeName = "java.lang.Class";
                ParameterInfo returnParameterWeavingInfo = createParameterInfo(null, returnTypeName, 0, 0, types);
                parameterTypes = new String[] {"System.Int32"};
                ParameterInfo parameterWeavingInfo0 = createParameterInfo("index", parameterTypes[0], 1, paramIndex, types);
                ParameterInfo[] parameterInfoArray = new ParameterInfo[] {returnParameterWeavingInfo, parameterWeavingInfo0};
                methodsData[0] = TypeInfo.CreateMethodData("getClassFromStack", "getClassFromStack", 150, returnParamIndex, modifiers, null, methodSignature, parameterInfoArray, types, 0, 0, 1);
                return methodsData;
            }
            else if (key.equals("getcontext")) {
                MethodData[] methodsData = new MethodData[1];
                GenericParameterType[] types = null;
                int returnParamIndex = 0;
                returnTypeName = "java.lang.Class[]";
                ParameterInfo returnParameterWeavingInfo = createParameterInfo(null, returnTypeName, 0, 0, types);
                ParameterInfo[] parameterInfoArray = new ParameterInfo[] {returnParameterWeavingInfo};
                methodsData[0] = TypeInfo.CreateMethodData("getContext", "getContext", 150, returnParamIndex, modifiers, null, methodSignature, parameterInfoArray, types, 0, 0, 0);
                return methodsData;
            }
            return null;
        }

        @Override
        protected String[] GetNonPrivateMethodsNames() {
            // Lists the three public static methods in their real casing; createMethodData expects
            // these names lowercased.
            return new String[] {"getContext","getClassFromStack","getCallerClass"};
        }

    }

}
