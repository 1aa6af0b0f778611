package Indicadores;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Builds a two-level JTree of folders and indicators and passes double-clicked indicators to
 * SelecaoIndicadores.
 */
public class ArvoreIndicadores {

    private JTree arvore;
    private DefaultTreeModel modelo;
    private DefaultMutableTreeNode principal = new DefaultMutableTreeNode();
    /**
     * Maps each folder name to a Vector of child names. pasta keeps the folders in first-seen
     * order.
     */
    private HashMap map_arvore = new HashMap();
    private Vector vetorIndicadores = new Vector();
    private Vector pasta = new Vector();
    SelecaoIndicadores selecaoInd;

    public ArvoreIndicadores(SelecaoIndicadores selecaoInd) {
        this.selecaoInd = selecaoInd;
    }

    /**
     * Must be called for every indicator before MontaArvore, because later calls do not update the
     * tree.
     */
    public void MontaEstruturaDaArvore(String pai, String filho, int valor, short tipo) {
        //verifica se o valor da chave no map é nulo.
        //se nulo não tem o valor do pai no map.
        if (map_arvore.get(pai) != null) {
            Vector filhos = (Vector) map_arvore.get(pai);
            filhos.addElement(filho);
            map_arvore.put(pai, filhos);
        } else {
            //se for nulo então o pai ainda não existe e deve ser criado com o novo filho.
            Vector filhos = new Vector();
            filhos.addElement(filho);
            map_arvore.put(pai, filhos);
            // A folder is recorded only once, the first time it appears, which keeps pasta and the
            // map keys in step.
            pasta.addElement(pai);
        }
        //vetor de indicadores
        Indicadores indicador = new Indicadores();
        indicador.setNome_indicador(filho);
        indicador.setNome_pasta_indicador(pai);
        indicador.setPosicao(valor);
        indicador.setTipo(tipo);
        vetorIndicadores.addElement(indicador);
    }

    public void MontaArvore() {
        //criando nós pais.
        for (int i = 0; i < pasta.size(); i++) {
            // Child index i matches pasta index i, and the second loop relies on that.
            principal.add(new DefaultMutableTreeNode(pasta.get(i) + ""));
        }

        //adicionando nós filhos nos pais.
        for (int i = 0; i < principal.getChildCount(); i++) {
            DefaultMutableTreeNode pai = (DefaultMutableTreeNode) principal.getChildAt(i);
            // Names are keyed by string, so duplicate indicator names under one folder produce
            // duplicate nodes.
            Vector filhos = (Vector) map_arvore.get(pasta.get(i) + "");
            for (int j = 0; j < filhos.size(); j++) {
                pai.add(new DefaultMutableTreeNode(filhos.get(j) + ""));
            }
        }

        modelo = new DefaultTreeModel(principal);
        arvore = new JTree(modelo);
        arvore.setEditable(false);
        arvore.putClientProperty("JTree.lineStyle", "Angled");
        arvore.setShowsRootHandles(true);

        //tratamento de eventos para seleção duplo clique.
        arvore.addMouseListener(new MouseAdapter() {

            public void mousePressed(MouseEvent e) {
                // Acts only on a double press. arvore must already exist, so MontaArvore must run
                // before any clicks.
                if (e.getClickCount() == 2) {
                    Indicadores[] ind = Atribui();
                    if (ind != null) {
                        selecaoInd.Adiciona(ind);
                    }
                }
            }
        });
        // The root is hidden, so folders appear as top-level nodes.
        arvore.setRootVisible(false);
    }

    /**
     * Returns the selected indicators, or null when none are found. If MontaArvore has not run,
     * arvore is null and this throws.
     */
    public Indicadores[] Atribui() {
        //caminhos selecionados na árvore.
        TreePath[] selecionados = arvore.getSelectionPaths();
        TreePath[] nos = null;
        int[] ehIndicador;
        int cont = 0;
        if (selecionados != null) {
            ehIndicador = new int[selecionados.length];
            for (int i = 0; i < selecionados.length; i++) {
                // A path count of 3 means root, folder and indicator, so only leaves are kept and
                // folder selections are dropped.
                if (selecionados[i].getPathCount() == 3) {
                    ehIndicador[i] = 1;
                    cont++;
                }
            }
            nos = new TreePath[cont];
            cont = 0;
            for (int i = 0; i < selecionados.length; i++) {
                if (ehIndicador[i] == 1) {
                    nos[cont] = selecionados[i];
                    cont++;
                }
            }
        }
        if (nos != null) {
            Indicadores[] indicadores = new Indicadores[nos.length];
            String[] no = new String[nos.length];
            for (int i = 0; i < nos.length; i++) {
                DefaultMutableTreeNode noSelected = (DefaultMutableTreeNode) nos[i].getPathComponent(nos[i].getPathCount() - 1);
                TreeNode[] node = noSelected.getPath();
                // Runs exactly once, taking the last path element, which is the selected node's
                // name, after its folder's.
                for (int j = node.length - 1; j < node.length; j++) {
                    no[i] = node[j - 1] + ";" + node[j];
                }
            }
            //efetua o loop entre os nos da lista de indicadores.
            boolean temIndicadores = false;
            // Lookup is by folder and name, so the same name under two folders resolves to the
            // one selected.
            for (int i = 0; i < vetorIndicadores.size(); i++) {
                //efetua o loop nos nós filhos da árvore.
                for (int j = 0; j < no.length; j++) {
                    //para cada filho verifica se existe um indicador.
                    if ((((Indicadores) vetorIndicadores.get(i)).getNome_pasta_indicador() + ";" + ((Indicadores) vetorIndicadores.get(i)).getNome_indicador()).equals(no[j])) {
                        // A slot with no matching indicator stays null, so the returned array can
                        // hold nulls.
                        indicadores[j] = (Indicadores) vetorIndicadores.get(i);
                        temIndicadores = true;
                        break;
                    }
                }
            }
            if (temIndicadores) {
                return indicadores;
            }

        }

        return null;
    }

    public JTree getArvore() {
        return arvore;
    }

    /**
     * Returns the live Vector, so changes made by the caller affect this tree.
     */
    public Vector getListaDeIndicadores() {
        return vetorIndicadores;
    }
}
