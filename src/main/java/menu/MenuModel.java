package menu;

/**
 * Library-internal shape that AppHelper's menu role uses: only the members it reads.
 */
public final class MenuModel {
}
