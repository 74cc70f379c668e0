package system;

/**
 * The type of a Java class that stands for a CLR type whose members are
 * implemented by a static wrapper class (java.lang.String with
 * clr.System.StringStaticWrapper, Java arrays with ArrayStaticWrapper).
 */
public class WrapperType extends Type {
    protected Class _staticWrapper;

    public WrapperType(Class clazz, Class staticWrapper) {
        super(clazz);
        _staticWrapper = staticWrapper;
    }

    /**
     * The assembly of the element type for an array, else the one of the
     * class or, for a JDK class, of its static wrapper.
     */
    public system.Reflection.Assembly get_Assembly() {
        if (get_IsArray() && GetElementType() != null) {
            return GetElementType().get_Assembly();
        }
        system.Reflection.Assembly asm = super.get_Assembly();
        return asm != null || _staticWrapper == null ? asm : TypeResolver
                .getInstance().getAssembly(_staticWrapper, null);
    }
}
