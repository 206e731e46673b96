// Stand-in for Firebase components: the arguments a factory builds a service from.
package app.holder;

public class ArgsHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object config;
    public Object options;
    public Object source;
}
