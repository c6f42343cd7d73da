package unnamed;

/**
 * 下拉刷新容器
 */
public interface RefreshContainer {
}
