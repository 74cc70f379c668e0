/*
 * Abstract base for objects whose finalization is driven by a GHFinalizer taken from
 * GHFinalizersPool. The protected constructor registers each new object at once.
 * UnregisterFromFinalization hands the finalizer back and marks the object suppressed; after that,
 * RegisterForFinalization(true) can take a new one. The finalize work itself is __GHFinalize,
 * which __Attrib exposes to reflection under the name Finalize together with ComVisible and
 * ReliabilityContract attributes built on request.
 */
package system.Runtime.ConstrainedExecution;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.GHFinalizer;
import clr.runtime.GHFinalizersPool;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public abstract class CriticalFinalizerObject extends system.Object implements
        Cloneable, ITypeableImplementable {

    private static Class ownClass;

    public Type _GetType() throws ClassNotFoundException {

        Class c = (ownClass == null ? ownClass = Class
                .forName("system.Runtime.ConstrainedExecution.CriticalFinalizerObject")
                : ownClass);
        if (c != getClass())
            return null;
        return CriticalFinalizerObject.__Attrib._INSTANCE;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    /**
     * Non-null while the object holds a finalizer obtained from the pool; cleared on unregister.
     */
    private GHFinalizer finalizer;
    /**
     * Set by UnregisterFromFinalization, so a plain RegisterForFinalization(false) is ignored
     * until a reregister call clears it.
     */
    private boolean suppressedFinalize;

    protected CriticalFinalizerObject() {
        RegisterForFinalization(false);
    }

    /**
     * With reregister false, a suppressed object stays unregistered; with true, the suppression is
     * overridden. Either way, a call made while a finalizer is already held does nothing, so
     * repeated registration never takes two pool entries.
     */
    public void RegisterForFinalization(boolean reregister) {
        if (!reregister) {
            if (suppressedFinalize) {
                return;
            }
        }
        if (finalizer == null) {
            finalizer = GHFinalizersPool.Get(this);
            suppressedFinalize = false;
        }
    }

    public void UnregisterFromFinalization() {
        // Returns the held finalizer to the pool and forgets it; after this, only
        // RegisterForFinalization(true) takes a new one.
        GHFinalizersPool.Release(finalizer);
        finalizer = null;
        suppressedFinalize = true;
    }

    protected void __GHFinalize() {
        try {
            super.finalize();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Unlike the protected constructor, this one does not register for finalization.
     */
    public CriticalFinalizerObject(
            ITypeable __tp) {
        super(__tp);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x)
            throws T {
        throw (T) x;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final system.Runtime.ConstrainedExecution.CriticalFinalizerObject.__Attrib _INSTANCE = new system.Runtime.ConstrainedExecution.CriticalFinalizerObject.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;
        private static Type reliabilityContractAttributeType;

        public Object[] typeCustomAttribs(Type type, boolean create) {
            Object attrs[] = new Object[1];
            // Fills the single slot only when the requested type can accept ComVisibleAttribute.
            // With create false it holds ComVisibleAttribute(true), with create true a boxed true;
            // otherwise the slot stays null. The attribute Type is resolved once and cached.
            if (type.IsAssignableFrom(((Type) (comVisibleAttributeType != null ? comVisibleAttributeType
                    : (comVisibleAttributeType = Type
                            .GetType(
                                    "System.Runtime.InteropServices.ComVisibleAttribute",
                                    true))))))
                if (!create)
                    attrs[0] = new ComVisibleAttribute(true);
                else if (type != null)
                    attrs[0] = Boxer.Box(true);
            return attrs;
        }

        public void createTypeData() {
            addTypeData(
                    "System.Runtime.ConstrainedExecution.CriticalFinalizerObject",
                    "mscorlib", 0x100081, "typeCustomAttribs", null, null);
            addBaseType("System.Object");
        }

        public Object[] constrAttr_4(Type type, boolean create) {
            Object attrs[] = new Object[1];
            // Same pattern for the constructor: ReliabilityContractAttribute(3, 1) means
            // Consistency.WillNotCorruptState and Cer.MayFail.
            if (type
                    .IsAssignableFrom(((Type) (reliabilityContractAttributeType != null ? reliabilityContractAttributeType
                            : (reliabilityContractAttributeType = Type
                                    .GetType(
                                            "System.Runtime.ConstrainedExecution.ReliabilityContractAttribute",
                                            true))))))
                if (!create)
                    attrs[0] = new ReliabilityContractAttribute(3, 1);
                else if (type != null)
                    attrs[0] = Boxer.Box(true);
            return attrs;
        }

        public void createConstructorData() {
            Class c = null;
            // constrAttr_4 is found by this string, so it must match the method name above; the
            // single null slot means no parameters.
            addConstructorData(".ctor", 0x1884, 0, "constrAttr_4", null,
                    (new ParameterInfo[] { null }), null);
        }

        public Object[] methodAttr_212(Type type, boolean create) {
            Object attrs[] = new Object[1];
            // For Finalize the contract is (3, 2): WillNotCorruptState with Cer.Success.
            if (type
                    .IsAssignableFrom(((Type) (reliabilityContractAttributeType != null ? reliabilityContractAttributeType
                            : (reliabilityContractAttributeType = Type
                                    .GetType(
                                            "System.Runtime.ConstrainedExecution.ReliabilityContractAttribute",
                                            true))))))
                if (!create)
                    attrs[0] = new ReliabilityContractAttribute(3, 2);
                else if (type != null)
                    attrs[0] = Boxer.Box(true);
            return attrs;
        }

        protected String[] GetNonPrivateMethodsNames() {
            return (new String[] { "Finalize" });
        }

        protected MethodData[] createMethodData(String methodName) {
            // Answers only the exact lowercase name finalize, mapping the reflected Finalize onto
            // the Java method __GHFinalize, with methodAttr_212 supplying its attributes.
            if (methodName.equals("finalize")) {
                return (new MethodData[] { TypeInfo.CreateMethodData(
                        "Finalize", "__GHFinalize", 196, 0, "methodAttr_212",
                        null, "", (new ParameterInfo[] { null }), null, 0, 0, 0) });
            } else {
                return null;
            }
        }
    }
}
