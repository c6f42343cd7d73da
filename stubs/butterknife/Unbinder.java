// Stand-in for ButterKnife's runtime (an AAR): what a _ViewBinding returns.
package butterknife;

public interface Unbinder {
    Unbinder EMPTY = () -> { };

    void unbind();
}
