/*
 * Shows a window with a ten-row table that pairs threshold values with colours, lets the user edit
 * both, and, when opened with values, copies the table back into the caller's arrays on close.
 * Only one window exists at a time: the static m_Aberto points to it, later constructions hand
 * their arrays to it and close themselves, and the closing handlers clear it. In number mode
 * ModeloTabela keeps row 0 as a fixed "Infinito" entry, keeps rows 1 to 9 in descending order on
 * each value edit, and gives equal values one colour; in text mode it stores values as given.
 * Colour cells are drawn by CampoRendererCor and edited through CampoEditorCor, whose button opens
 * a modal colour chooser.
 */
package Alarme;

import CyneNo.Painel.Janela;
import CyneNo.Painel.Painel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

public class
    SelecaoCoresColuna extends Janela
{

    private JTable
        m_Tabela;
    private Painel
        m_Tudo;
    private Painel
        m_Botoes;
    /**
     * Set by the first constructor to run and cleared by the closing handlers of the two
     * value-taking constructors; while it is set, every new construction defers to it.
     */
    static SelecaoCoresColuna
        m_Aberto = null;

    /**
     * The caller's arrays most recently loaded; they are written back from the table on close and
     * again when fnSetValor or fnSetValorStr replaces them, so each needs at least ten entries.
     */
    float
        m_ListaValores[] = null;
    String
        m_ListaValoresStr[] = null;
    int
        m_ListaCores[] = null;
    ModeloTabela
        m_Modelo;

    /**
     * Demonstration that opens the window in text mode: seven rows are labelled with multiples of
     * 100 and three with zero, coloured a*100 and a*400 respectively.
     */
    public static
        void main( String p_Args[] )
    {
        String l_ListaValores[] = new String[10];
        int l_ListaCores[] = new int[10];
        for( int a = 0; a < 7; a++ )
        {
            l_ListaValores[a] = "valor=" + (a* 100.0f);
            l_ListaCores[a] = a*100;
        }
        for( int a = 7; a < 10; a++ )
        {
            l_ListaValores[a] = "valor=0.0";
            l_ListaCores[a] = a*400;
        }
        new SelecaoCoresColuna( l_ListaValores, l_ListaCores );
    }

    /**
     * Builds the table, its colour editor and renderer, and shows the window; it loads no values,
     * so the model keeps its defaults until fnSetValor or fnSetValorStr is called.
     */
    public
        SelecaoCoresColuna( int p_ListaCores[] )
    {
        super( "Seleção de Cores" );
        // A second request closes itself and brings the open window to the front. The calling
        // constructors still use m_Aberto, so their data goes to the window that is already open,
        // and they stop there.
        if (
            m_Aberto != null
        )
        {
            dispose();
            m_Aberto.show();
            return;
        }
        m_Aberto = this;
        m_Tudo = new Painel( Painel.VERTICAL );
        m_Tudo.setAlignmentX( 0.0F );

        m_Botoes = new Painel(Painel.HORIZONTAL);
        m_Botoes.setAlignmentX(0.0F);

        m_Modelo = new ModeloTabela(this);
        m_Tabela = new JTable( m_Modelo );

        m_Tabela.setPreferredScrollableViewportSize(new Dimension(500, 70));

        // The button keeps its text empty so only the colour is shown
        final JButton l_Botao = new JButton( "" ){ public void setText( String s){} };
        l_Botao.setBackground( Color.lightGray );
        l_Botao.setBorderPainted( false );
        l_Botao.setMargin(new Insets(0, 0, 0, 0));

        // The editor and the chooser's OK listener share m_Cor: the editor sets it to the cell's
        // colour when editing starts, and OK overwrites it with the chosen colour.
        final CampoEditorCor l_EditorCor = new CampoEditorCor( this, l_Botao );

        final JColorChooser l_EscolhaCor = new JColorChooser();
        final ActionListener l_EscutadorCor =
            new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    l_EditorCor.m_Cor = l_EscolhaCor.getColor();
                }
            };
        // The dialog is modal and has no cancel listener, so Cancel leaves m_Cor at the cell's
        // colour and the cell keeps it.
        final JDialog l_Dialogo = JColorChooser.createDialog(
            l_Botao,
            "Selecione a Cor",
            true,
            l_EscolhaCor,
            l_EscutadorCor,
            null);

        l_Botao.addActionListener(
            new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    // Shows the cell's current colour on the button and presets the chooser with
                    // it; show blocks until the modal dialog is closed.
                    l_Botao.setBackground( l_EditorCor.m_Cor );
                    l_EscolhaCor.setColor( l_EditorCor.m_Cor );
                    l_Dialogo.show();
                }
            });

        // Colour cells get the button editor and the swatch renderer.
        m_Tabela.setDefaultEditor( Color.class, l_EditorCor );

        // With borders turned on, a selected colour cell is framed in the table's selection
        // colour.
        m_Tabela.setDefaultRenderer( Color.class, new CampoRendererCor(this, true) );

        //Create the scroll pane and add the table to it.
        javax.swing.JScrollPane l_Scroll = new javax.swing.JScrollPane( m_Tabela );
        l_Scroll.setAlignmentX(0.0F);

        m_Tudo.add( l_Scroll );

        fnAdiciona( m_Tudo );
        show();
        pack();
    }

    /**
     * Opens the window in number mode with the caller's values and colours; on close the sorted
     * values and edited colours go back into the arrays last loaded.
     */
    public
        SelecaoCoresColuna( float p_ListaValores[], int p_ListaCores[] )
    {
        this( p_ListaCores );
        // Called on m_Aberto rather than this, so when a window is already open the new data goes
        // there, and this closed duplicate stops here.
        m_Aberto.fnSetValor( p_ListaValores, p_ListaCores );
        if ( m_Aberto != this )
        {
            return;
        }
        addWindowListener(
            new WindowAdapter()
            {
                public
                    void windowClosing( WindowEvent e )
                {
                    for( int a = 0; a < 10; a++ )
                    {
                        // Row 0 holds the text "Infinito" in number mode and fnListaValor would
                        // fail to cast it to Float, so its value is written back as 0.
                        if ( a > 0)
                        {
                            m_ListaValores[a] = m_Modelo.fnListaValor( a );
                        }
                        else
                        {
                            m_ListaValores[a] = 0.0F;
                        }
                        m_ListaCores[a] = m_Modelo.fnListaCor( a );
                    }
                    // Clearing m_Aberto lets the next construction build a new window instead of
                    // handing its data to this one.
                    m_Aberto = null;
                }
            }
        );
        show();
        pack();
    }

    /**
     * Opens the window in text mode; on close every row, row 0 included, is copied back as text
     * together with its colour.
     */
    public
        SelecaoCoresColuna( String p_ListaValoresStr[], int p_ListaCores[] )
    {
        this( p_ListaCores );
        // m_EhString is set before the values load because in number mode text such as "valor=0.0"
        // fails to parse and the cell would keep its old value; when a window is already open,
        // this switches that window to text mode.
        m_Aberto.m_Modelo.m_EhString = true;
        m_Aberto.fnSetValorStr( p_ListaValoresStr, p_ListaCores );
        if ( m_Aberto != this )
        {
            return;
        }
        addWindowListener(
            new WindowAdapter()
            {
                public
                    void windowClosing( WindowEvent e )
                {
                    for( int a = 0; a < 10; a++ )
                    {
                        m_ListaValoresStr[a] = m_Modelo.
                            fnListaValorStr( a );
                        m_ListaCores[a] = m_Modelo.fnListaCor( a );
                    }
                    m_Aberto = null;
                }
            }
        );
        show();
        pack();
    }

    /**
     * Before adopting the new arrays it flushes the table into the previously loaded ones, so
     * their owner still gets the edits made so far, with row 0's value flushed as 0 because that
     * cell holds text; then every row is rewritten from the new arrays.
     */
    public
        void fnSetValor( float p_ListaValores[], int p_ListaCores[] )
    {
        if ( m_ListaValores != null && m_ListaCores != null )
        {
            for( int a = 0; a < 10; a++ )
            {
                if( a > 0 )
                {
                    m_ListaValores[a] = m_Modelo.fnListaValor( a );
                }
                else
                {
                    m_ListaValores[a] = 0.0F;
                }
                m_ListaCores[a] = m_Modelo.fnListaCor( a );
            }
        }
        m_ListaCores = p_ListaCores;
        m_ListaValores = p_ListaValores;
        for( int a = 0; a < 10; a++)
        {
            // Each value write goes through setValueAt, so every load re-sorts the table and
            // re-applies the shared-colour rule. The colour is written first, so the sort moves it
            // with its value.
            m_Modelo.fnListaCor( a, m_ListaCores[a] );
            // For row 0 this value write is ignored by setValueAt, so "Infinito" stays while the
            // row still takes its new colour.
            m_Modelo.fnListaValor( a, m_ListaValores[a] );
        }
    }

    /**
     * Same flush-then-load order as fnSetValor, for text mode; row 0 is flushed as an empty
     * string. With m_EhString set, values are stored without sorting, so writing the value before
     * the colour moves no rows.
     */
    public
        void fnSetValorStr( String p_ListaValoresStr[], int p_ListaCores[] )
    {
        if ( m_ListaValoresStr != null && m_ListaCores != null )
        {
            for ( int a = 0; a < 10; a++ )
            {
                if( a > 0 )
                {
                    m_ListaValoresStr[a] = m_Modelo.fnListaValorStr( a );
                }
                else
                {
                    m_ListaValoresStr[a] = "";
                }
                m_ListaCores[a] = m_Modelo.fnListaCor( a );
            }
        }
        m_ListaCores = p_ListaCores;
        m_ListaValoresStr = p_ListaValoresStr;
        for ( int a = 0; a < 10; a++ )
        {
            m_Modelo.fnListaValorStr( a, m_ListaValoresStr[a] );
            m_Modelo.fnListaCor( a, m_ListaCores[a] );
        }
    }

    public
        void fnFecha()
    {
    }

    /**
     * Holds the ten value/colour rows. Row 0 starts as the text "Infinito" and rows 1 to 9 as 0.0,
     * all light grey; the sorting and colour-sharing loops assume exactly ten rows.
     */
    static
        class ModeloTabela extends AbstractTableModel
    {

        /**
         * When true, setValueAt stores any value unchanged, with no parsing, sorting or colour
         * sharing, and row 0's value becomes editable.
         */
        public boolean
            m_EhString;
        private final String[]
            m_NomeColunas;
        private final Object[][]
            m_Dados;
        final SelecaoCoresColuna
            m_Coluna;

        ModeloTabela( SelecaoCoresColuna p_Coluna )
        {
            m_Coluna = p_Coluna;
            m_EhString = false;
            m_NomeColunas = (new String[]
            { "Valor",
                "Cor"
            } );
            m_Dados = (new Object[][]
            {
                {
                    "Infinito", Color.lightGray
                },
                {
                    new Float( 0.0F ), Color.lightGray
                },
                {
                    new Float( 0.0F ), Color.lightGray
                },
                {
                    new Float( 0.0F ), Color.lightGray
                },
                {
                    new Float( 0.0F ), Color.lightGray
                },
                {
                    new Float( 0.0F ), Color.lightGray
                },
                {
                    new Float( 0.0F ), Color.lightGray
                },
                {
                    new Float( 0.0F ), Color.lightGray
                },
                {
                    new Float( 0.0F ), Color.lightGray
                },
                {
                    new Float( 0.0F ), Color.lightGray
                }
            } );
        }

        public
            int getColumnCount()
        {
            return m_NomeColunas.length;
        }

        public
            int getRowCount()
        {
            return m_Dados.length;
        }

        public
            String getColumnName( int p_Coluna )
        {
            return m_NomeColunas[p_Coluna];
        }

        public
            Object getValueAt( int p_Linha, int p_Coluna )
        {
            return m_Dados[p_Linha][p_Coluna];
        }

        /**
         * In number mode, value edits are converted to Float, and a value edit re-sorts rows 1 to
         * 9. A colour edit also spreads to every row holding the same value: recolouring a row of
         * 5.0 recolours all rows of 5.0.
         */
        public
            void setValueAt( Object p_Valor, int p_Linha, int p_Coluna )
        {
            if ( m_EhString )
            {
                m_Dados[p_Linha][p_Coluna] = p_Valor;
                fireTableCellUpdated( p_Linha, p_Coluna );
                return;
            }
            // Row 0's "Infinito" entry cannot be overwritten in number mode.
            if ( p_Linha == 0 && p_Coluna == 0)
            {
                return;
            }
            if ( p_Coluna == 1)
            {
                m_Dados[p_Linha][p_Coluna] = p_Valor;
            }
            else
            {
                if ( p_Valor instanceof Float )
                {
                    m_Dados[p_Linha][p_Coluna] = new Float(((Float)p_Valor).floatValue());
                }
                else
                {
                    if ( p_Valor instanceof Integer )
                    {
                        m_Dados[p_Linha][p_Coluna] = new Float(((Integer)p_Valor).floatValue());
                    }
                    else
                    {
                        // Text that does not parse as a number is refused, and the cell keeps its
                        // value.
                        if ( p_Valor instanceof String )
                        {
                            try
                            {
                                m_Dados[p_Linha][p_Coluna] = new Float( (String) p_Valor );
                            }
                            catch ( Exception e )
                            {
                                return;
                            }
                        }
                        else
                        {
                            // Any other type, null included, is stored as 0.0.
                            m_Dados[p_Linha][p_Coluna] = new Float( 0f );
                        }
                    }
                }
            }
            // Skipped when the edited row's value is not a Float, as for row 0's text, so row 0's
            // colour never spreads.
            if ( m_Dados[p_Linha][0] instanceof Float )
            {
                // Rows with the same value share the same colour
                for ( int a = 0; a < 10; a++ )
                {
                    if( ( m_Dados[a][0] instanceof Float ) &&
                        ((Float)m_Dados[p_Linha][0]).floatValue() == ((Float)m_Dados[a][0]).floatValue()
                    )
                    {
                        m_Dados[a][1] = new Color(((Color)m_Dados[p_Linha][1]).getRGB());
                    }
                }
                // Move the edited row into place, keeping values in descending order
                if ( p_Coluna == 0 && p_Linha > 0 )
                {
                    Float l_ValorAtual = (Float)m_Dados[p_Linha][0];
                    Color l_CorAtual = (Color)m_Dados[p_Linha][1];
                    int a;
                    // The edited row is first pulled out by shifting the rows below it up one
                    // place and parking it at row 9; the second loop then lifts it past every row
                    // whose value is smaller or is not a Float. With rows 1 to 9 holding 900 down
                    // to 100, setting row 9 to 850 lifts it past 200 through 800 and stops under
                    // 900, at row 2.
                    for( a = p_Linha; a < 9; a++ )
                    {
                        m_Dados[a][0] = m_Dados[a+1][0];
                        m_Dados[a][1] = m_Dados[a+1][1];
                    }
                    m_Dados[a][0] = l_ValorAtual;
                    m_Dados[a][1] = l_CorAtual;
                    // The climb stops under the first row at or above the new value, so a new
                    // value lands below existing equal ones; a NaN compares false against
                    // everything and rises to row 1.
                    for( a = 8; (a >= 1) && ( !(m_Dados[a][0] instanceof Float) || !( ((Float)m_Dados[a][0]).floatValue() >= l_ValorAtual.floatValue() ) ); a-- )
                    {
                        m_Dados[a+1][0] = m_Dados[a][0];
                        m_Dados[a+1][1] = m_Dados[a][1];
                        m_Dados[a][0] = l_ValorAtual;
                        m_Dados[a][1] = l_CorAtual;
                    }
                }
            }
            // Every cell is reported as changed because the sort or the colour sharing may have
            // touched any row.
            for ( int a = 0; a < 10; a++ )
            {
                fireTableCellUpdated( a, 0 );
                fireTableCellUpdated( a, 1 );
            }
        }

        public
            void fnListaValor( int p_Linha, float p_Valor )
        {
            setValueAt( new Float( p_Valor ), p_Linha, 0 );
        }

        /**
         * Throws ClassCastException for a row whose value is not a Float, such as row 0 in number
         * mode or a text value in text mode.
         */
        public
            float fnListaValor( int p_Linha )
        {
            return ( (Float)getValueAt( p_Linha, 0 ) ).floatValue();
        }

        public
            void fnListaValorStr( int p_Linha, String p_Valor )
        {
            setValueAt( p_Valor, p_Linha, 0 );
        }

        public
            String fnListaValorStr( int p_Linha )
        {
            return ( getValueAt( p_Linha, 0 ) ).toString();
        }

        /**
         * new Color(int) ignores the top byte and makes an opaque colour, so the getter returns
         * the value with alpha 0xFF: 0x123456 comes back as 0xFF123456, a negative int.
         */
        public
            void fnListaCor( int p_Linha, int p_Valor )
        {
            setValueAt( new Color( p_Valor ), p_Linha, 1 );
        }

        public
            int fnListaCor( int p_Linha )
        {
            return ( (Color)getValueAt( p_Linha, 1 ) ).getRGB();
        }

        /**
         * Taken from row 0, so in number mode the value column is String and edited as text, which
         * setValueAt then parses, and the colour column is Color, which selects the editor and
         * renderer registered for Color.class.
         */
        public
            Class getColumnClass( int p_Coluna )
        {
            return getValueAt( 0, p_Coluna ).getClass();
        }

        /**
         * Only row 0's value in number mode is read-only.
         */
        public
            boolean isCellEditable( int p_Linha, int p_Coluna )
        {
            if ( p_Linha != 0 || p_Coluna != 0 || m_EhString )
            {
                return true;
            }
            else
            {
                return false;
            }
        }

    }

    /**
     * Paints each cell as a solid block of its colour. Each border is built once, on first use,
     * from the table's colours at that moment.
     */
    private static
        class CampoRendererCor extends JLabel
        implements TableCellRenderer
    {
        private Border
            m_BordaNaoSelecionada;
        private Border
            m_BordaSelecionada;
        private boolean
            m_TemBorda;
        final SelecaoCoresColuna
            m_Coluna;

        public CampoRendererCor( SelecaoCoresColuna p_Coluna, boolean p_TemBorda )
        {
            m_Coluna = p_Coluna;
            m_BordaNaoSelecionada = null;
            m_BordaSelecionada = null;
            m_TemBorda = p_TemBorda;
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable p_Tabela, Object p_Cor, boolean p_Selecionado, boolean p_TemFoco, int p_Linha, int p_Coluna)
        {
            setBackground( (Color)p_Cor );
            if( m_TemBorda )
            {
                if( p_Selecionado )
                {
                    if( m_BordaSelecionada == null )
                    {
                        m_BordaSelecionada = BorderFactory.createMatteBorder(2, 5, 2, 5, p_Tabela.getSelectionBackground());
                    }
                    setBorder(m_BordaSelecionada);
                }
                else
                {
                    if( m_BordaNaoSelecionada == null )
                    {
                        m_BordaNaoSelecionada = BorderFactory.createMatteBorder(2, 5, 2, 5, p_Tabela.getBackground());
                    }
                    setBorder(m_BordaNaoSelecionada);
                }
            }
            return this;
        }
    }

    /**
     * Uses the swatch button as its editor component; DefaultCellEditor has no button constructor,
     * so a throwaway JCheckBox is passed and editorComponent is then replaced.
     */
    static
        class
        CampoEditorCor extends DefaultCellEditor
    {
        public Color
            m_Cor;
        final SelecaoCoresColuna
            m_Coluna;

        public CampoEditorCor( SelecaoCoresColuna p_Coluna, JButton p_Botao )
        {
            super( new JCheckBox() );
            m_Coluna = p_Coluna;
            m_Cor = null;
            editorComponent = p_Botao;
            // A single click on a colour cell starts editing, and each button press ends it, after
            // which the table stores getCellEditorValue, that is m_Cor.
            setClickCountToStart( 1);
            p_Botao.addActionListener(
                new ActionListener()
                {
                    public void actionPerformed( ActionEvent e )
                    {
                        fireEditingStopped();
                    }
                });
        }

        protected void fireEditingStopped()
        {
            super.fireEditingStopped();
        }

        public Object getCellEditorValue()
        {
            return m_Cor;
        }

        public Component getTableCellEditorComponent( JTable p_Tabela, Object p_Valor, boolean p_Selecionado, int p_Linha, int p_Coluna )
        {
            ( (JButton)editorComponent ).setText( p_Valor.toString() );
            // m_Cor starts as the cell's colour, so ending the edit without choosing a colour
            // writes the same colour back.
            m_Cor = (Color)p_Valor;
            return editorComponent;
        }
    }
}
