/*
 * Checks GenericsParser on type-name strings: generic parameters written as !0 or by name,
 * constructed generics with assembly-qualified arguments, array ranks and by-ref suffixes. The
 * parser is built with the owner's generic parameters and, optionally, the arguments bound to
 * them; with null arguments a parameter resolves to itself.
 */
package clr.compiler;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.GenericParameterType;
import system.Type;

/** Generic type names. */
public class GenericsParserTest {
    @Test
    public void parsesParametersGenericsArraysAndByRefs() {
        GenericParameterType t = GenericHelper.CreateGenericParameter("T", 0, null, null, null);
        GenericsParser p = new GenericsParser(new Type[] { t }, null, getClass().getClassLoader());
        // !0 refers to the first parameter by position, and the name T resolves to the same
        // object.
        assertSame(t, p.Parse("!0"));
        assertSame(t, p.Parse("T"));
        // with arguments, a parameter stands for its argument
        GenericsParser bound = new GenericsParser(new Type[] { t }, new Type[] { Type.StringType }, getClass().getClassLoader());
        // With arguments bound, !0 and T resolve to String, including as an array element.
        assertSame(Type.StringType, bound.Parse("!0"));
        assertSame(Type.StringType, bound.Parse("T[]").GetElementType());

        // Each generic argument sits in its own inner brackets along with its assembly name.
        Type list = p.Parse("System.Comparison`1[[System.Int32, mscorlib]]");
        assertTrue(list.get_IsGenericType());
        assertSame(Type.Int32Type, list.GetGenericArguments()[0]);

        Type arr = p.Parse("System.Int32[]");
        assertTrue(arr.get_IsArray());
        assertSame(Type.Int32Type, arr.GetElementType());
        // One comma in the brackets means rank 2.
        assertEquals(2, p.Parse("System.Int32[,]").GetArrayRank());
        // A trailing & marks a by-ref type whose element is the named type.
        Type byRef = p.Parse("System.String&");
        assertTrue(byRef.get_IsByRef());
        assertSame(Type.StringType, byRef.GetElementType());
        Type paramArray = p.Parse("T[]");
        assertSame(t, paramArray.GetElementType());

        // The backtick arity marker is what makes a name count as generic.
        assertTrue(GenericsParser.IsGenericPhrase("List`1"));
        assertFalse(GenericsParser.IsGenericPhrase("System.String"));
        assertTrue(p.IsKindOfMultiDimArray("System.Int32[,]"));
        assertFalse(p.IsKindOfMultiDimArray("System.Int32[]"));
    }
}
