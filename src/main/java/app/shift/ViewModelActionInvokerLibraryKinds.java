package app.shift;

// Library code under an app name, kept out of the build: the lambdas that R8 merged into ViewModelActionInvoker's
// group (kinds 14/15 androidx.activity's OnBackPressedDispatcher::onBackPressed reference, 16 Compose UI's
// FocusInvalidationManager invalidating pass, the default a focus node's callback). The libraries run their own
// copies; nothing of the app builds these kinds. Moved here verbatim so that the app's kinds 0-13 compile.

final class ViewModelActionInvokerLibraryKinds extends J2.j_2 implements I2.a {
    public final int kind;

    public ViewModelActionInvokerLibraryKinds(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                ((b.B_2) this.e).e();
                return v2.z_2.a;
            case 15:
                ((b.B_2) this.e).e();
                return v2.z_2.a;
            case 16: {
                // Applies pending focus invalidations: properties nodes, then event nodes, then target nodes.
                f0.e_2 focusScopeHolder = (f0.e_2) this.e;
                // The three passes must run in this order. The properties pass adds f0.s_2 nodes
                // to targetNodes. The event pass then checks each target it finds with
                // targetNodes.c and records hits in changedTargets. The target pass reads both
                // sets.
                k.F eventNodes = focusScopeHolder.d;
                k.F changedTargets = focusScopeHolder.f;
                k.F targetNodes = focusScopeHolder.c;
                k.F propertiesNodes = focusScopeHolder.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a_2;
                // metadata holds one long per group of 8 slots, one byte per slot.
                // lastPropertiesGroup is below zero when the array has fewer than 2 longs, and
                // then the pass is skipped.
                int lastPropertiesGroup = propertiesMetadata.length - 2;
                if (lastPropertiesGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // Skip groups without occupied slots
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // With group below lastPropertiesGroup, ~(group - last) is
                            // non-negative and the shift gives 0, so 8 slots are scanned. With
                            // group equal to last, ~0 is -1, the shift gives 1, and 7 slots are
                            // scanned.
                            int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only a control byte below 128 (top bit clear) marks a slot that
                                // holds an element.
                                if ((slots & 0xffL) < 128L) {
                                    // Element index is group * 8 + slot. For example, group 2 slot
                                    // 5 reads element 21.
                                    a0.n_2 propertiesNode = (a0.n_2) (f0.m_2) propertiesElements[(group << 3) + slot];
                                    a0.n_2 node = propertiesNode.d;
                                    if (node.p) {
                                        Q.d_2 branches = null;
                                        // Walks the node's own chain. Exactly one child with flag
                                        // 0x400 is followed directly. Two or more are pushed onto
                                        // branches, and the next node comes from z0.f.f(branches).
                                        while (node != null) {
                                            if (node instanceof f0.s_2) {
                                                targetNodes.a((f0.s_2) node);
                                            } else if ((node.f_2 & 0x400) != 0 && node instanceof z0.n_2) {
                                                a0.n_2 child = ((z0.n_2) node).r_2;
                                                int matching = 0;
                                                for (; child != null; child = child.i) {
                                                    if ((child.f_2 & 0x400) != 0) {
                                                        if (++matching == 1) {
                                                            node = child;
                                                        } else {
                                                            // branches is created only when a second matching
                                                            // child appears, with room for 16. The first match
                                                            // held in node is pushed once and then cleared so it
                                                            // is not pushed twice.
                                                            if (branches == null) {
                                                                branches = new Q.d_2(new a0.n_2[16]);
                                                            }
                                                            if (node != null) {
                                                                branches.c(node);
                                                                node = null;
                                                            }
                                                            branches.c(child);
                                                        }
                                                    }
                                                }
                                                if (matching == 1) {
                                                    // A single match skips the z0.f.f call, so the loop
                                                    // goes on with that child as node.
                                                    continue;
                                                }
                                            }
                                            node = z0.f.f(branches);
                                        }
                                        a0.n_2 root = propertiesNode.d;
                                        // The root is read again from propertiesNode.d. An
                                        // unattached root ends the whole pass with
                                        // IllegalStateException.
                                        if (!root.p) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        Q.d_2 stack = new Q.d_2(new a0.n_2[16]);
                                        a0.n_2 firstChild = root.i;
                                        if (firstChild == null) {
                                            z0.f.b(stack, root);
                                        } else {
                                            stack.c(firstChild);
                                        }
                                        while (stack.m()) {
                                            a0.n_2 current = (a0.n_2) stack.o(stack.f - 1);
                                            // When current.g lacks bit 0x400, z0.f.b pushes
                                            // further nodes and this chain is not scanned.
                                            if ((current.g & 0x400) == 0) {
                                                z0.f.b(stack, current);
                                                continue;
                                            }
                                            // Only the first node along the i chain that has flag
                                            // 0x400 is walked. The break at the end stops the
                                            // sibling scan after it.
                                            for (; current != null; current = current.i) {
                                                if ((current.f_2 & 0x400) != 0) {
                                                    Q.d_2 nestedBranches = null;
                                                    while (current != null) {
                                                        if (current instanceof f0.s_2) {
                                                            targetNodes.a((f0.s_2) current);
                                                        } else if ((current.f_2 & 0x400) != 0 && current instanceof z0.n_2) {
                                                            a0.n_2 child = ((z0.n_2) current).r_2;
                                                            int matching = 0;
                                                            for (; child != null; child = child.i) {
                                                                if ((child.f_2 & 0x400) != 0) {
                                                                    if (++matching == 1) {
                                                                        current = child;
                                                                    } else {
                                                                        if (nestedBranches == null) {
                                                                            nestedBranches = new Q.d_2(new a0.n_2[16]);
                                                                        }
                                                                        if (current != null) {
                                                                            nestedBranches.c(current);
                                                                            current = null;
                                                                        }
                                                                        nestedBranches.c(child);
                                                                    }
                                                                }
                                                            }
                                                            if (matching == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        current = z0.f.f(nestedBranches);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's control byte into the low 8 bits.
                                slots >>= 8;
                            }
                            // A short count only happens on the last group, so the scan ends
                            // there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastPropertiesGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // eventNodes is read only after the properties pass has finished adding to
                // targetNodes.
                propertiesNodes.b();
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a_2;
                int lastEventGroup = eventMetadata.length - 2;
                if (lastEventGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    f0.c_2 eventNode = (f0.c_2) eventElements[(group << 3) + slot];
                                    a0.n_2 eventModifier = (a0.n_2) eventNode;
                                    a0.n_2 node = eventModifier.d;
                                    boolean attached = node.p;
                                    f0.r inactive = f0.r.Inactive;
                                    // A detached event node is set to Inactive without walking
                                    // anything.
                                    if (!attached) {
                                        eventNode.C(inactive);
                                    } else {
                                        f0.s_2 lastTarget = null;
                                        Q.d_2 branches = null;
                                        // multipleTargets turns true on the second f0.s_2 found.
                                        // lastTarget keeps the most recent one.
                                        boolean multipleTargets = false;
                                        boolean noTargetChanged = true;
                                        while (node != null) {
                                            if (node instanceof f0.s_2) {
                                                f0.s_2 target = (f0.s_2) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target found by targetNodes.c goes into
                                                // changedTargets. This node's state is then left to
                                                // the target pass.
                                                if (targetNodes.c(target)) {
                                                    changedTargets.a(target);
                                                    noTargetChanged = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.f_2 & 0x400) != 0 && node instanceof z0.n_2) {
                                                a0.n_2 child = ((z0.n_2) node).r_2;
                                                int matching = 0;
                                                for (; child != null; child = child.i) {
                                                    if ((child.f_2 & 0x400) != 0) {
                                                        if (++matching == 1) {
                                                            node = child;
                                                        } else {
                                                            if (branches == null) {
                                                                branches = new Q.d_2(new a0.n_2[16]);
                                                            }
                                                            if (node != null) {
                                                                branches.c(node);
                                                                node = null;
                                                            }
                                                            branches.c(child);
                                                        }
                                                    }
                                                }
                                                if (matching == 1) {
                                                    continue;
                                                }
                                            }
                                            node = z0.f.f(branches);
                                        }
                                        a0.n_2 root = eventModifier.d;
                                        if (!root.p) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        Q.d_2 stack = new Q.d_2(new a0.n_2[16]);
                                        a0.n_2 firstChild = root.i;
                                        if (firstChild == null) {
                                            z0.f.b(stack, root);
                                        } else {
                                            stack.c(firstChild);
                                        }
                                        while (stack.m()) {
                                            a0.n_2 current = (a0.n_2) stack.o(stack.f - 1);
                                            if ((current.g & 0x400) == 0) {
                                                z0.f.b(stack, current);
                                            } else {
                                                for (; current != null; current = current.i) {
                                                    if ((current.f_2 & 0x400) != 0) {
                                                        Q.d_2 nestedBranches = null;
                                                        while (current != null) {
                                                            if (current instanceof f0.s_2) {
                                                                f0.s_2 target = (f0.s_2) current;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targetNodes.c(target)) {
                                                                    changedTargets.a(target);
                                                                    noTargetChanged = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((current.f_2 & 0x400) != 0
                                                                    && current instanceof z0.n_2) {
                                                                a0.n_2 child = ((z0.n_2) current).r_2;
                                                                int matching = 0;
                                                                for (; child != null; child = child.i) {
                                                                    if ((child.f_2 & 0x400) != 0) {
                                                                        if (++matching == 1) {
                                                                            current = child;
                                                                        } else {
                                                                            if (nestedBranches == null) {
                                                                                nestedBranches = new Q.d_2(new a0.n_2[16]);
                                                                            }
                                                                            if (current != null) {
                                                                                nestedBranches.c(current);
                                                                                current = null;
                                                                            }
                                                                            nestedBranches.c(child);
                                                                        }
                                                                    }
                                                                }
                                                                if (matching == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            current = z0.f.f(nestedBranches);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // With no pending target, the state is set here. Two or
                                        // more targets give f0.d_2.o(eventNode), one gives its
                                        // F0(), and none gives Inactive.
                                        if (noTargetChanged) {
                                            eventNode.C(multipleTargets ? f0.d_2.o(eventNode) : lastTarget != null ? lastTarget.F0() : inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastEventGroup) {
                            break;
                        }
                        group++;
                    }
                }
                eventNodes.b();
                Object[] targetElements = targetNodes.b;
                long[] targetMetadata = targetNodes.a_2;
                int lastTargetGroup = targetMetadata.length - 2;
                if (lastTargetGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    f0.s_2 target = (f0.s_2) targetElements[(group << 3) + slot];
                                    // Detached targets are skipped.
                                    if (target.p) {
                                        // F0() is read before I0() so a state change can be
                                        // detected. f0.d_2.A runs when the state changed or the
                                        // target was recorded in changedTargets.
                                        f0.r previousState = target.F0();
                                        target.I0();
                                        if (previousState != target.F0() || changedTargets.c(target)) {
                                            f0.d_2.A(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastTargetGroup) {
                            break;
                        }
                        group++;
                    }
                }
                targetNodes.b();
                changedTargets.b();
                // This runs only after all three passes.
                focusScopeHolder.b.invoke();
                // Each set must report g() true after its pass. Otherwise an error is raised that
                // names the kind left unprocessed.
                if (!propertiesNodes.g()) {
                    X3.I.E("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.g()) {
                    X3.I.E("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.g()) {
                    X3.I.E("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return v2.z_2.a;
            }
            default: {
                // Any kind of 17 or above lands here. Callback c runs only while f_2 reports the
                // Inactive state.
                androidx.compose.ui.focus.b_2 focusCallbackHolder = (androidx.compose.ui.focus.b_2) this.e;
                if (focusCallbackHolder.f_2.F0() == f0.r.Inactive) {
                    focusCallbackHolder.c.invoke();
                }
                return v2.z_2.a;
            }
        }
    }
}
