/*
 * Exercises delegates that pair a target with a reflected method: invoking them, combining them
 * into ordered invocation lists, removing entries, equality and hashing. It also covers a generic
 * Comparison delegate, an assembly-resolve handler, an initializer delegate and the errors that
 * bad construction or mismatched combination raises. Module's two type-name filters serve as
 * ready-made single-method delegates. Static helpers on this class act as delegate methods, and
 * one of them writes a static field that the test reads back.
 */
package system.Reflection;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.ArgumentException;
import system.Delegate;
import system.MulticastDelegate;
import system.NotImplementedException;
import system.Type;

/** Delegates over a method (TypeFilter over Module's filters). */
public class DelegateTest {
    @Test
    public void invokeCombineRemoveAndEquality() {
        Type t = Type.GetType("System.Reflection.Module", true);
        // Both filters treat a trailing "*" as a prefix match, and only the first one is
        // case-sensitive.
        TypeFilter exact = Module.FilterTypeName;
        TypeFilter ignoreCase = Module.FilterTypeNameIgnoreCase;
        // "Mod*" is a prefix of "Module", while "mod*" fails only the case-sensitive filter.
        assertTrue(exact.Invoke(t, "Mod*"));
        assertFalse(exact.Invoke(t, "mod*"));
        assertTrue(ignoreCase.Invoke(t, "mod*"));

        // Combine returns a delegate of the same delegate type, so the cast holds.
        TypeFilter both = (TypeFilter) Delegate.Combine(exact, ignoreCase);
        Delegate[] list = both.GetInvocationList();
        assertEquals(2, list.length);
        // The invocation list keeps the order in which the delegates were combined.
        assertEquals(exact, list[0]);
        assertEquals(ignoreCase, list[1]);
        // every method runs; the answer is the one of the last
        assertTrue(both.Invoke(t, "mod*"));

        TypeFilter again = (TypeFilter) Delegate.Combine(exact, ignoreCase);
        // Combinations of the same delegates in the same order are equal and hash alike, while
        // different filters are not equal.
        assertEquals(both, again);
        assertEquals(both.hashCode(), again.hashCode());
        assertNotEquals(exact, ignoreCase);
        assertTrue(MulticastDelegate.op_Equality(both, again));

        // Remove drops the matching entry and leaves a one-element list holding ignoreCase.
        Delegate rest = Delegate.Remove(both, exact);
        assertEquals(1, rest.GetInvocationList().length);
        assertEquals(ignoreCase, rest.GetInvocationList()[0]);
        // "X*" is not a prefix of "Module" in any case.
        assertFalse(((TypeFilter) rest).Invoke(t, "X*"));
    }

    @Test
    public void comparisonDelegate() throws Exception {
        MethodInfo compare = new MethodInfo(system.Collections.Comparer.class.getMethod("Compare", Object.class, Object.class),
                system.Collections.Comparer.class);
        // The target is the default comparer, and the third argument is the constructed delegate
        // type Comparison`1 over Int32.
        system.Comparison_1 c = new system.Comparison_1(system.Collections.Comparer.Default, compare,
                Type.GetType("System.Comparison`1[[System.Int32, mscorlib]]", true));
        // Arguments are boxed Int32 values, and comparing 1 with 2 gives a negative result.
        assertTrue(c.Invoke(clr.compiler.Boxer.Box(1), clr.compiler.Boxer.Box(2)) < 0);
        assertEquals(0, c.Invoke(clr.compiler.Boxer.Box(2), clr.compiler.Boxer.Box(2)));
        // BeginInvoke takes no callback or state, and EndInvoke returns the result: 3 against 2 is
        // positive.
        assertTrue(c.EndInvoke(c.BeginInvoke(clr.compiler.Boxer.Box(3), clr.compiler.Boxer.Box(2), null, null)) > 0);
        // the delegate type's Invoke, bound to the type argument
        MethodInfo invoke = Type.GetType("System.Comparison`1[[System.Int32, mscorlib]]", true).GetMethod("Invoke");
        // Invoke's parameters are the type argument Int32, not the open generic parameter.
        assertSame(Type.Int32Type, invoke.GetParameters()[0].get_ParameterType());
        assertSame(Type.Int32Type, invoke.GetParameters()[1].get_ParameterType());
        assertEquals(Type.GetType("System.Comparison`1[[System.Int32, mscorlib]]", true), invoke.get_DeclaringType());
    }

    /**
     * The method behind the resolve handler, which loads the assembly under the requested name.
     */
    public static Assembly resolve(Object sender, system.ResolveEventArgs e) {
        return Assembly.Load(e.get_Name());
    }

    /**
     * Written by init so the test can see which array the delegate passed.
     */
    static String[] initialized;

    public static void init(String[] args) {
        initialized = args;
    }

    @Test
    public void resolveAndInitializerDelegates() throws Exception {
        // The target is null because resolve is static.
        system.ResolveEventHandler h = new system.ResolveEventHandler(null,
                new MethodInfo(getClass().getMethod("resolve", Object.class, system.ResolveEventArgs.class), getClass()));
        // The handler returns the same instance as a direct load.
        assertSame(Assembly.Load("mscorlib"), h.Invoke(this, new system.ResolveEventArgs("mscorlib")));
        // an exception of the method itself comes out as it is
        assertThrows(system.IO.FileNotFoundException.class, () -> h.Invoke(this, new system.ResolveEventArgs("No.Such.Assembly")));

        system.AppDomainInitializer init = new system.AppDomainInitializer(null,
                new MethodInfo(getClass().getMethod("init", String[].class), getClass()));
        String[] args = { "a", "b" };
        init.Invoke(args);
        // The very array given to Invoke reaches the method.
        assertSame(args, initialized);
    }

    @Test
    public void delegateErrors() {
        // A MemberFilter over the same target and method as the TypeFilter.
        MemberFilter other = new MemberFilter(Module.FilterTypeName.get_Target(), Module.FilterTypeName.get_Method());
        // Delegates of different types cannot be combined, even when their target and method
        // match.
        assertThrows(ArgumentException.class, () -> Delegate.Combine(Module.FilterTypeName, other));
        // A method name that the target lacks is an argument error.
        assertThrows(ArgumentException.class, () -> new TypeFilter(new Object(), "noSuchMethod"));
        // The constructor taking an Object and an int is not implemented.
        assertThrows(NotImplementedException.class, () -> new MulticastDelegate(new Object(), 5));
        // a filter whose criteria is not a string refuses it
        assertThrows(InvalidFilterCriteriaException.class,
                () -> Module.FilterTypeName.Invoke(Type.GetType("System.Reflection.Module", true), Integer.valueOf(5)));
    }
}
