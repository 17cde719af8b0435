// Stand-in for Luban 1.1.x (top.zibin.luban.CompressionPredicate): false leaves the file uncompressed.
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
