/*
 * One mutable static int shared by the whole process, zero until written.
 */
package P;

public final class m_2 {
    public static int a;
}
