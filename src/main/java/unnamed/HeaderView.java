package unnamed;

/**
 * 下拉刷新头
 */
public interface HeaderView {
}
