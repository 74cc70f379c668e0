/*
 * Provides a generic two-argument delegate, built on MulticastDelegate, that takes two values of
 * type T and returns an int. Its __Attrib descriptor is a generic definition with the single
 * parameter T and builds method metadata lazily by lowercase name. Each instance stores the Type
 * given at construction and reports it from _GetType instead of the definition descriptor. Invoke,
 * BeginInvoke and EndInvoke pack their arguments into an Object array for the inherited dispatch
 * methods and unbox int results through IClrInt.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public class Comparison_1 extends MulticastDelegate implements Cloneable, ITypeableImplementable {

    protected Type genericArgType;

    private static Class cachedClass;

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    public static class __Attrib extends GenericTypeDefinition implements Cloneable {

        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;

        public void createGenericParamsData() {
            this.addGenericParamData("T", 0, null, null);
        }

        public GenericInstanceType GenerateNewInstanceType() {
            return new Comparison_1$GenericInstanceType();
        }

        public void createTypeData() {
            this.addTypeData("System.Comparison`1", "mscorlib", 257, null, null, null);
            this.addBaseType("System.MulticastDelegate");
        }

        /**
         * Names keep their declared casing, while createMethodData matches the same three names in
         * lowercase.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"Invoke", "BeginInvoke", "EndInvoke"};
        }

        /**
         * Only the exact lowercase names begininvoke, endinvoke and invoke are matched; any other
         * string, including a mixed-case one, yields null. In each parameter list, position 0 is
         * the unnamed return type and the real parameters follow from 1 upward; for example,
         * EndInvoke gets Int32 at 0 and result at 1.
         */
        protected MethodData[] createMethodData(String normalizedName) {
            if (normalizedName.equals("begininvoke")) {
                return new MethodData[]{
                    TypeInfo.CreateMethodData("BeginInvoke", "BeginInvoke", 454, 3, null, null, "", new ParameterInfo[]{
                        this.createParameterInfo(null, "System.IAsyncResult", 0, 0, null),
                        this.createParameterInfo("x", "T", 1, 0, null),
                        this.createParameterInfo("y", "T", 2, 0, null),
                        this.createParameterInfo("callback", "System.AsyncCallback", 3, 0, null),
                        this.createParameterInfo("object", "System.Object", 4, 0, null)
                    }, null, 0, 0, 1)
                };
            }
            if (normalizedName.equals("endinvoke")) {
                return new MethodData[]{
                    TypeInfo.CreateMethodData("EndInvoke", "EndInvoke", 454, 3, null, null, "", new ParameterInfo[]{
                        this.createParameterInfo(null, "System.Int32", 0, 0, null),
                        this.createParameterInfo("result", "System.IAsyncResult", 1, 0, null)
                    }, null, 0, 0, 2)
                };
            }
            if (normalizedName.equals("invoke")) {
                return new MethodData[]{
                    TypeInfo.CreateMethodData("Invoke", "Invoke", 454, 3, null, null, "", new ParameterInfo[]{
                        this.createParameterInfo(null, "System.Int32", 0, 0, null),
                        this.createParameterInfo("x", "T", 1, 0, null),
                        this.createParameterInfo("y", "T", 2, 0, null)
                    }, null, 0, 0, 0)
                };
            }
            return null;
        }
    }

    public Type _GetType() throws ClassNotFoundException {
        // Returns the constructed type passed to the constructor, which is null if the caller
        // passed null.
        return genericArgType;
    }

    /**
     * Java serialization writes whatever FormatterServices.writeObject returns in place of this
     * delegate.
     */
    protected java.lang.Object writeReplace() {
        return FormatterServices.writeObject(this);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) {
        try {
            objectOutputStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objectOutputStream,
                (cachedClass != null) ? cachedClass : (cachedClass = Class.forName("system.Comparison_1")));
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    public Comparison_1(java.lang.Object param1, MethodInfo param2, Type genericType) {
        super(param1, param2);
        this.genericArgType = genericType;
    }

    public int Invoke(java.lang.Object param1, java.lang.Object param2) {
        // The delegate's result must implement IClrInt. Any other result type fails the cast with
        // ClassCastException, and a null result throws NullPointerException.
        return ((IClrInt)TypeSafeInvoke(new java.lang.Object[]{
                param1, param2
        })).getValue();
    }

    public IAsyncResult BeginInvoke(java.lang.Object param1, java.lang.Object param2, AsyncCallback param3, java.lang.Object param4) {
        return BeginInvoke(new java.lang.Object[]{
                param1, param2
        }, param3, param4);
    }

    public int EndInvoke(IAsyncResult param1) {
        // Unboxes the finished call's result the same way Invoke does, so the same cast rules
        // apply.
        return ((IClrInt)AsyncEndInvoke(null, param1)).getValue();
    }

    public Comparison_1(ITypeable target, Type genericType) {
        super(target);
        this.genericArgType = genericType;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }

}
