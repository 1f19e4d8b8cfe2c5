/*
 * Collects node changes reported through the ChangeVisitor callbacks and replays them to a
 * ChangeCallback in one batch. addRedirect links nodes into chains that findRoot follows to a
 * single root, addRange marks nodes to skip, and addGroup records nodes whose info is folded into
 * a main node. apply runs the steps in a fixed order. Redirect sources are merged into their roots
 * first, then groups are merged, then one range over all reported positions is sent. After that,
 * each entry that is not skipped is reported and onDone closes the batch.
 */
package staq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChangeSet implements ChangeVisitor
{
    public final Map<Node, NodeInfo> entries;
    public final Set<Node> skipped;
    public final Map<Node, Node> redirects;
    public final Map<Node, Set<Node>> groups;

    public ChangeSet(Map<Node, NodeInfo> entries)
    {
        // Stores the caller's map itself, so the merges and rewrites that apply makes are visible
        // to whoever passed it in.
        this.entries = entries;
        this.skipped = new HashSet<>();
        this.redirects = new HashMap<>();
        this.groups = new HashMap<>();
    }

    @Override
    public void addRedirect(Node from, Node to)
    {
        // Roots are linked rather than the given nodes, so each chain ends at one root. After
        // addRedirect(A, B) and addRedirect(C, B), B maps to A and A maps to C, so findRoot(B) is
        // C.
        Node fromRoot = findRoot(from);
        Node toRoot = findRoot(to);

        if (fromRoot != toRoot)
            redirects.put(toRoot, fromRoot);
    }

    @Override
    public void addRange(Node start, Node end)
    {
        Node current = start;
        // end must be reachable from start through next(); the loop stops before end, so end is
        // added afterwards and the range is inclusive.
        while (current != end) {
            skipped.add(current);
            current = current.next();
        }
        skipped.add(end);
    }

    public final void resolveRedirects()
    {
        for (Map.Entry<Node, Node> redirect : redirects.entrySet()) {
            Node source = redirect.getKey();
            NodeInfo sourceInfo = entries.get(source);

            // Each source is marked skipped so that only its root is reported, and setValue leaves
            // every redirect pointing straight at its final root, which the second loop relies on.
            Node target = findRoot(source);
            skipped.add(source);

            entries.put(target, entries.get(target).merge(sourceInfo));
            redirect.setValue(target);
        }

        // Point each redirected node at its target's info.
        for (Map.Entry<Node, Node> entry : redirects.entrySet())
            entries.put(entry.getKey(), entries.get(entry.getValue()));
    }

    public final void resolveGroups()
    {
        for (Map.Entry<Node, Set<Node>> group : groups.entrySet()) {
            Set<Node> nodes = group.getValue();

            List<NodeInfo> sources = new ArrayList<>(nodes.size());
            for (Node key : nodes)
                sources.add(entries.get(key));

            Node target = group.getKey();

            entries.put(target, entries.get(target).mergeAll(sources));
        }
    }

    public void apply(ChangeCallback callback)
    {
        // Redirect sources must be merged and marked skipped before groups read entries and before
        // the range and per-entry passes test skipped.
        resolveRedirects();
        resolveGroups();
        dispatchRange(callback);

        for (Map.Entry<Node, NodeInfo> entry : entries.entrySet()) {
            if (skipped.contains(entry.getKey()))
                continue;

            NodeInfo info = entry.getValue();

            callback.onChanged(info.getType(), info.getCount(), info.getPosition());
        }

        callback.onDone();
    }

    public final void dispatchRange(ChangeCallback callback)
    {
        int minPos = -1;
        int maxPos = -1;

        for (Map.Entry<Node, NodeInfo> entry : entries.entrySet()) {
            if (skipped.contains(entry.getKey()))
                continue;

            int position = entry.getValue().getPosition();
            if (position == -1)
                continue;

            // A maxPos of -1 means no position has been counted yet, so the first position seeds
            // minPos. Positions 5, 3, 8 give a range of 3 to 8; with no usable position the
            // callback receives -1, -1.
            if (minPos > position || maxPos == -1)
                minPos = position;

            if (maxPos < position)
                maxPos = position;
        }

        callback.onRangeChanged(minPos, maxPos);
    }

    @Override
    public void addGroup(Node main, Set<Node> nodes)
    {
        groups.put(main, nodes);
    }

    public final Node findRoot(Node node)
    {
        Node current = node;
        Node to = redirects.get(current);
        while (to != null) {
            current = to;
            to = redirects.get(current);
        }
        return current;
    }
}
